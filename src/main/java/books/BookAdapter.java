/*
 * Shows book loans in a RecyclerView: the DiffUtil callback given to ListAdapter decides which
 * rows changed when a new list is submitted, onCreateViewHolder builds a plain three-line row in
 * code, and onBindViewHolder fills those lines for the book at that position.
 */
package books;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.elnolix.lectiokit.model.Book;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** The book loans: title, team and due date of each book; submitList replaces the list. */
public final class BookAdapter extends ListAdapter<Book, RecyclerView.ViewHolder> {
    /**
     * Shared by all rows; the system zone is fixed when the class loads and lets values with no
     * zone of their own be formatted.
     */
    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());

    public BookAdapter() {
        super(new DiffUtil.ItemCallback<Book>() {
            @Override
            public boolean areItemsTheSame(Book oldItem, Book newItem) {
                // Identity is title plus teamId, so two loans with the same title for different
                // teams are separate rows.
                return oldItem.title.equals(newItem.title) && oldItem.teamId.equals(newItem.teamId);
            }

            @Override
            public boolean areContentsTheSame(Book oldItem, Book newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 12 dp converted to pixels and truncated, e.g. density 2.75 gives 33 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(new TextView(context));
        layout.addView(new TextView(context));
        layout.addView(new TextView(context));
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Book book = getItem(position);
        // The children are read by index, so their order must match the order added in
        // onCreateViewHolder: title, team, due date; a missing due date clears the third line.
        LinearLayout layout = (LinearLayout) holder.itemView;
        ((TextView) layout.getChildAt(0)).setText(book.title);
        ((TextView) layout.getChildAt(1)).setText(book.team);
        ((TextView) layout.getChildAt(2)).setText(book.dueDate != null ? DATE_FORMAT.format(book.dueDate) : null);
    }
}
