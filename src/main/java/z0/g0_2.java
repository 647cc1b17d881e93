package z0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder under its minified member names:
 * a = itemView.
 */
public class g0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public g0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
