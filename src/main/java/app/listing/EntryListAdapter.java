/*
 * A RecyclerView adapter for grades. Position 0 is a header listing per-term averages from
 * entryMap, and each later position shows one GradeRow from entries: the subject, then a
 * horizontal line of its grades. Both update methods swap their data and rebind the whole list, so
 * averages and rows can change separately. Every row is built in code, and each grade's text view
 * hands its Grade to onGradeClick when tapped.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.elnolix.lectiokit.model.Grade;
import com.solletor.elnolix.lectiokit.model.GradeRow;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The grades list (also named grades.GradesAdapter): position 0 shows the weighted average per
 * term (entryMap), each further position one subject row (entries) with its grades; a tap on a
 * grade goes to onGradeClick. update(List) / update(Map) replace the rows and the averages.
 */
public final class EntryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1 onGradeClick;
    /**
     * Raw types: each element is cast to GradeRow during bind, so anything else fails only when
     * that row is shown.
     */
    public List entries = Collections.emptyList();
    /**
     * Term to average; each value is read as a Number, and NaN means the term has no numeric
     * grade.
     */
    public Map entryMap = Collections.emptyMap();

    public EntryListAdapter(Function1 onGradeClick) {
        this.onGradeClick = onGradeClick;
    }

    /**
     * Replaces the list reference without copying and redraws everything, since no finer change is
     * reported.
     */
    public final void update(List rows) {
        this.entries = rows;
        notifyDataSetChanged();
    }

    public final void update(Map averages) {
        this.entryMap = averages;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // No header while there are no rows, so the empty state shows.
        return this.entries.isEmpty() ? 0 : this.entries.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 gets type 0, the averages header. Both types use the same empty
        // container, and only bind differs.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        // Holders are reused across positions and types, so old children are dropped before the
        // row is rebuilt.
        layout.removeAllViews();
        Context context = layout.getContext();
        if (position == 0) {
            // One line per term with at least one numeric grade; terms without one average NaN.
            for (Object o : this.entryMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                double average = ((Number) entry.getValue()).doubleValue();
                if (!Double.isNaN(average)) {
                    TextView line = new TextView(context);
                    // Uses the device locale, so the separator may change; for example, "Term 1"
                    // with 7.456 prints "Term 1: 7.46" in English.
                    line.setText(String.format(Locale.getDefault(), "%s: %.2f", entry.getKey(), average));
                    layout.addView(line);
                }
            }
            return;
        }
        // The header takes position 0, so row indices shift by one; with three rows the count is
        // 4, and position 2 shows entries.get(1).
        GradeRow row = (GradeRow) this.entries.get(position - 1);
        TextView subject = new TextView(context);
        subject.setText(row.subject);
        layout.addView(subject);
        LinearLayout gradesLine = new LinearLayout(context);
        gradesLine.setOrientation(LinearLayout.HORIZONTAL);
        for (Object o : row.grades) {
            Grade grade = (Grade) o;
            TextView gradeView = new TextView(context);
            gradeView.setText(grade.grade);
            // 16 dp of right padding spaces the grades apart.
            gradeView.setPadding(0, 0, (int) (16 * context.getResources().getDisplayMetrics().density), 0);
            // Each listener captures its own Grade, so a tap reports that grade even though all
            // share one row.
            gradeView.setOnClickListener(v -> this.onGradeClick.invoke(grade));
            gradesLine.addView(gradeView);
        }
        layout.addView(gradesLine);
    }
}
