package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_register_day_absence: the root and the students' list. */
public final class RegisterDayAbsenceBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public RegisterDayAbsenceBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
