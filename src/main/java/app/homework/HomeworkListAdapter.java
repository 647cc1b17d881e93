/*
 * A RecyclerView adapter that shows homework rows built in code from a vertical LinearLayout with
 * three TextViews: title, start time and item text. Bind reads the child views by index, so their
 * order in onCreateViewHolder is fixed. Rows come from items, which starts empty. A tap on a row
 * hands its Homework to onItemClick.
 */
package app.homework;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.elnolix.lectiokit.model.Homework;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The homework list (also named homework.HomeworkAdapter): one row per homework with its
 * activity's title (or teams) and start and its text items; a tap goes to onItemClick. update(List) builds the
 * rows in scope (HomeworkItemsLoader) and shows them on the main thread.
 */
public final class HomeworkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A medium date with a short time. The zone lets it print a start that carries no zone of its
     * own in the device's zone.
     */
    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault());

    public final Function1 onItemClick;
    /**
     * A coroutine scope on the Default dispatcher, kept for background work; in the shown code it
     * is only created.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public List<Homework> items = Collections.emptyList();

    public HomeworkListAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 12 dp converted to pixels, for example 24 px at density 2.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Child 0 gets the title, child 1 the start and child 2 the items; onBindViewHolder
        // depends on this order.
        layout.addView(new TextView(context));
        layout.addView(new TextView(context));
        layout.addView(new TextView(context));
        // ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the layout.
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Homework homework = this.items.get(position);
        LinearLayout layout = (LinearLayout) holder.itemView;
        ((TextView) layout.getChildAt(0)).setText(text.ActivityFormatter.title(homework.activity));
        ((TextView) layout.getChildAt(1)).setText(homework.activity.startDate != null ? DATE_FORMAT.format(homework.activity.startDate) : null);
        ((TextView) layout.getChildAt(2)).setText(HomeworkItemsLoaderKt.itemsText(homework));
        // The listener is set again on every bind, so a reused row reports the homework it shows
        // now rather than the one it first held.
        layout.setOnClickListener(v -> this.onItemClick.invoke(homework));
    }
}
