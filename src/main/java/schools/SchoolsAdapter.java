/*
 * Lists schools by name. h inflates one school_row per row and wraps it in a SchoolViewHolder,
 * which looks up its name view once. f puts the school that p gives for the position into that
 * view and sets a tap listener passing that school to onClick. DIFF goes to the superclass so rows
 * are matched by elnolixId and rebound when equals differs.
 */
package schools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.solletor.elnolix.R;
import com.solletor.elnolix.backend.School;

import kotlin.jvm.functions.Function1;

/**
 * The schools list (= app.schools.SchoolListAdapter): one row per school with its name; a tap
 * hands the school to onClick (the fragment's onItemClicked).
 */
public final class SchoolsAdapter extends z0.E_2<School, SchoolsAdapter.SchoolViewHolder> {
    private static final DiffUtil.ItemCallback<School> DIFF = new DiffUtil.ItemCallback<School>() {
        @Override
        public boolean areItemsTheSame(School oldItem, School newItem) {
            // Two schools with the same elnolixId count as the same row even when their names
            // differ, and areContentsTheSame then decides whether the row is rebound.
            return oldItem.elnolixId == newItem.elnolixId;
        }

        @Override
        public boolean areContentsTheSame(School oldItem, School newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Function1<School, ?> onClick;

    public SchoolsAdapter(Function1<School, ?> onClick) {
        super(DIFF);
        this.onClick = onClick;
    }

    @Override
    public SchoolViewHolder h(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_row, parent, false);
        return new SchoolViewHolder(row);
    }

    @Override
    public void f(SchoolViewHolder holder, int position) {
        School school = p(position);
        holder.name.setText(school.name);
        // The listener captures the school bound at this moment. Each rebind replaces it, so a tap
        // always reports the row's current school.
        holder.itemView.setOnClickListener(view -> this.onClick.invoke(school));
    }

    /** A school row: its name. */
    public static final class SchoolViewHolder extends z0.g0_2 {
        public final TextView name;

        public SchoolViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.school_name);
        }
    }
}
