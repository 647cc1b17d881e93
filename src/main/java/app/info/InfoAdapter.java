/*
 * Shows information entries as expandable cards, each item being a Pair of an InformationEntry and
 * a Boolean seen flag. h inflates the card layout into an InfoViewHolder, and f fills a holder for
 * one position, colouring it by priority and seen state. Expansion lives in expandedIds, keyed by
 * the entry's hashCode, which f reads on each bind and EntryClickListener changes on each click.
 */
package app.info;

import A3.u_2;

import kotlin.Pair;

import W3.u0;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.session2.CallbackDispatcher;
import app.session.ResultHandler;

import com.solletor.elnolix.lectiokit.model.InformationEntry;

import app.navigation.AbsenceEntryDiffCallback;

import app.activity.ClickHandler;

import java.util.LinkedHashSet;

import text.TextBindings;

import views.ItemInfoBinding;

import z0.E_2;
import z0.g0_2;

public final class InfoAdapter extends E_2 {
    /**
     * Ids of expanded entries; it outlives any single holder, so binding an entry again restores
     * its state.
     */
    public final LinkedHashSet<Integer> expandedIds;
    public final CallbackDispatcher onEntryClick;
    public final CallbackDispatcher onLinkClick;

    public InfoAdapter(CallbackDispatcher callbackDispatcher, CallbackDispatcher callbackDispatcher2) {
        super(new AbsenceEntryDiffCallback(4));
        this.onEntryClick = callbackDispatcher;
        this.onLinkClick = callbackDispatcher2;
        this.expandedIds = new LinkedHashSet<>();
        o();
    }

    @Override
    public final void f(g0_2 recyclerViewHolder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) recyclerViewHolder;
        Pair pair2 = (Pair) p(position);

        InformationEntry informationEntry = (InformationEntry) pair2.getFirst();
        boolean seen = ((Boolean) pair2.getSecond()).booleanValue();

        // Because hashCode is the key, two entries with the same hash share one expanded state.
        int entryId = informationEntry.hashCode();
        ItemInfoBinding viewBinding = infoViewHolder.binding;

        TextBindings.bindText((TextView) viewBinding.text, informationEntry.body, informationEntry.bodyAttributes, new ResultHandler(6, infoViewHolder));

        ((TextView) viewBinding.text).setOnClickListener(new ClickHandler(3, infoViewHolder));

        // Ordinal 0 keeps the colour preset below, 1 and 2 each pick their own colour resource,
        // and any higher ordinal throws u_2.
        int ordinal = informationEntry.priority.ordinal();
        int colorRes = 2131035015;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new u_2();
                }
                colorRes = 2131034214;
            }
            else {
                colorRes = 2131035051;
            }
        }

        View itemView = infoViewHolder.a;
        // The priority colour fills the side bar and, for unseen entries, also feeds the card
        // background through J.a_2.d with 25; seen entries get one fixed colour.
        int color = itemView.getContext().getColor(colorRes);
        ((View) viewBinding.colorBar).setBackground(new ColorDrawable(color));
        ((CardView) viewBinding.card).setCardBackgroundColor(seen ? itemView.getContext().getColor(2131034178) : J.a_2.d(color, 25));

        // Set on every bind because the holder may have shown another entry before; ids not in the
        // set come out collapsed.
        infoViewHolder.setExpanded(this.expandedIds.contains(Integer.valueOf(entryId)));
        infoViewHolder.onToggle = this.onLinkClick;

        itemView.setOnClickListener(new EntryClickListener(this, entryId, infoViewHolder, informationEntry));
    }

    @Override
    public final g0_2 h(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427438, viewGroup, false);
        // missingId is updated before each lookup, so when one returns null the nested checks fall
        // through with that view's id for the error message.
        int missingId = 2131230938;
        TextView textView = (TextView) u0.h(view, 2131230938);
        if (textView != null) {
            missingId = 2131231070;
            ImageView arrowView = (ImageView) u0.h(view, 2131231070);
            if (arrowView != null) {
                missingId = 2131231481;
                View colorBarView = u0.h(view, 2131231481);
                if (colorBarView != null) {
                    ItemInfoBinding itemInfoBinding = new ItemInfoBinding((CardView) view, textView, arrowView, colorBarView);
                    return new InfoViewHolder(itemInfoBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
