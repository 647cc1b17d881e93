/*
 * Shows one row per JaldeViaListItem in a RecyclerView. onCreateViewHolder inflates the row
 * layout, looks up its name text, profile picture and activity container, and wraps them in a
 * JaldeViaViewHolder. onBindViewHolder fills those views from the item and adds one tinted card
 * per activity, with the card's color chosen by the student's recorded percentage for that
 * activity id. Each bound row gets an ItemClickHandler holding this adapter, the item and its
 * position.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import app.absence.register.FetchRegistryCoroutine;
import app.absence.register.ItemClickHandler;

import app.navigation.AbsenceEntryDiffCallback;

import app.session.ReferenceAdapter;

import app.databinding.JaldeViaItemBinding;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.ui.ProfilePictureView;

import java.util.Iterator;


public final class JaldeViaListAdapter extends ListAdapter {

    /**
     * Passed to ProfilePictureView.loadPicture with the student's qualified id on every bind.
     */
    public final FetchRegistryCoroutine fetcher;
    public final ReferenceAdapter imageLoader;

    public JaldeViaListAdapter(FetchRegistryCoroutine pictureFetcher, ReferenceAdapter referenceAdapter) {
        // ListAdapter compares each newly submitted list against the previous one using this
        // callback, so only changed rows are rebound.
        super(new AbsenceEntryDiffCallback(2));
        this.fetcher = pictureFetcher;
        this.imageLoader = referenceAdapter;
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring saved scroll state until the
        // adapter has items, so a restored position is not lost while the list is still empty.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        JaldeViaViewHolder viewHolder = (JaldeViaViewHolder) holder;
        Object p = getItem(i);
        // getItem returning null at this position fails here with an exception rather than binding
        // a blank row.
        Intrinsics.checkNotNull(p);
        JaldeViaListItem item = (JaldeViaListItem) p;
        FetchRegistryCoroutine fetcher = this.fetcher;
        Intrinsics.checkNotNullParameter(fetcher, "fetcher");
        View itemView = viewHolder.itemView;
        LayoutInflater from = LayoutInflater.from(itemView.getContext());
        JaldeViaItemBinding binding = viewHolder.binding;
        ((TextView) binding.name).setText(item.entry.student.title);
        ((ProfilePictureView) binding.picture).loadPicture(fetcher, item.entry.student.getQualifiedId());
        // Recycled rows still hold cards from their previous item; without removing them, each
        // rebind would append a second set of cards.
        ViewGroup layout = (LinearLayout) binding.activities;
        ((LinearLayout) layout).removeAllViews();
        Iterator it = item.activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            // attachToRoot is false so the card gets layout params from the container but is
            // attached only by the explicit addView below.
            View inflated = from.inflate(2131427536, layout, false);
            if (inflated == null) {
                throw new NullPointerException("rootView");
            }
            CardView cardView = (CardView) inflated;
            // A key that is missing from the percentages map gives null, which selects the
            // no-value tint. setAlphaComponent then replaces the color's alpha with 51 out of 255,
            // about 20% opacity, whatever alpha the color resource had.
            Integer num = (Integer) item.percentages.get(activity.id);
            // Card tint: one color each for 0, 100, any other value and no recorded value
            cardView.setCardBackgroundColor(ColorUtils.setAlphaComponent(itemView.getContext().getColor((num == null || num.intValue() != 0) ? (num == null || num.intValue() != 100) ? num == null ? 2131034985 : 2131034163 : 2131034155 : 2131034158), 51));
            ((LinearLayout) layout).addView(cardView);
        }
        // The listener is replaced on every bind, so a recycled row always reports its current
        // item and position rather than the ones from an earlier bind.
        itemView.setOnClickListener(new ItemClickHandler(this, item, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        JaldeViaViewHolder.Companion.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = from.inflate(2131427431, viewGroup, false);
        // i3 holds the id of the child currently being looked up, so when a lookup fails the
        // exception names that child's resource.
        int i3 = 2131231011;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231011);
        if (textView != null) {
            i3 = 2131231012;
            ProfilePictureView profilePictureView = (ProfilePictureView) ViewBindings.findChildViewById(inflate, 2131231012);
            if (profilePictureView != null) {
                i3 = 2131231013;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231013);
                if (linearLayout != null) {
                    return new JaldeViaViewHolder(new JaldeViaItemBinding((LinearLayout) inflate, textView, profilePictureView, linearLayout));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }
}
