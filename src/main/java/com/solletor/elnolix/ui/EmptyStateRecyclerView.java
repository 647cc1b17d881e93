/*
 * Wraps a RecyclerView in a frame with an empty-state panel holding title and subtitle text, shown
 * only while the list has no items. The constructor inflates the layout, binds its four children
 * and fails at once if any is absent. setAdapter moves a single observer from the old adapter to
 * the new one and then calls updateEmptyState, which sets visibility from the current adapter's
 * item count.
 */
package com.solletor.elnolix.ui;

import observers.EmptyStateObserver;

import views.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.EmptyStateBinding;

public final class EmptyStateRecyclerView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One instance lasts for the view's lifetime, and setAdapter keeps it registered on the
     * current adapter at most.
     */
    public final EmptyStateObserver adapterObserver;
    public final EmptyStateBinding binding;

    public EmptyStateRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes a
        // child of this frame.
        View inflate = LayoutInflater.from(context).inflate(2131427538, this, false);
        addView(inflate);
        // Starts as the title ID and is overwritten in the else branches. The thrown message
        // therefore names the first view not found, checked in the order empty state, list,
        // subtitle, title.
        int missingId = 2131231535;
        int subtitleId = 2131231489;
        int recyclerId = 2131231392;
        int emptyStateId = 2131231168;
        View emptyStateView = ViewFinder.findChildViewById(inflate, 2131231168);
        if (emptyStateView != null) {
            LinearLayout linearLayout = (LinearLayout) emptyStateView;
            View recyclerChild = ViewFinder.findChildViewById(inflate, 2131231392);
            if (recyclerChild != null) {
                RecyclerView recyclerView = (RecyclerView) recyclerChild;
                View subtitleChild = ViewFinder.findChildViewById(inflate, 2131231489);
                if (subtitleChild != null) {
                    TextView textView = (TextView) subtitleChild;
                    View titleChild = ViewFinder.findChildViewById(inflate, 2131231535);
                    if (titleChild != null) {
                        FrameLayout rootLayout = (FrameLayout) inflate;
                        this.binding = new EmptyStateBinding(linearLayout, recyclerView, textView, (TextView) titleChild);
                        View.inflate(context, 2131427538, null);
                        this.adapterObserver = new EmptyStateObserver(1, this);
                        return;
                    }
                } else {
                    missingId = subtitleId;
                }
            } else {
                missingId = recyclerId;
            }
        } else {
            missingId = emptyStateId;
        }
        // Reached only when a lookup fails, and the message gives the resource name instead of the
        // raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void updateEmptyState() {
        RecyclerView.Adapter adapter = getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // A missing adapter counts as zero items, so the panel is VISIBLE (0) when there is no
        // adapter and GONE (8) once any item exists.
        if (itemCount == 0) {
            ((LinearLayout) this.binding.emptyStateLayout).setVisibility(0);
        } else {
            ((LinearLayout) this.binding.emptyStateLayout).setVisibility(8);
        }
    }

    public final RecyclerView.Adapter getAdapter() {
        return getRecyclerView().getAdapter();
    }

    /**
     * Returns null only when the TextView reports null text; otherwise it returns a String copy of
     * the text shown.
     */
    public final String getEmptyStateSubtitle() {
        CharSequence text = ((TextView) this.binding.subtitleView).getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final String getEmptyStateTitle() {
        CharSequence text = ((TextView) this.binding.titleView).getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        return recyclerView;
    }

    /**
     * Unregistering first keeps the observer off the old adapter. It also stops a repeat call with
     * the same adapter from registering the observer twice, which Android's Observable rejects
     * with an exception. Passing null leaves nothing registered and shows the empty panel.
     */
    public final void setAdapter(RecyclerView.Adapter recyclerViewAdapter) {
        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
        getRecyclerView().setAdapter(recyclerViewAdapter);
        RecyclerView.Adapter adapter2 = getRecyclerView().getAdapter();
        if (adapter2 != null) {
            adapter2.registerAdapterDataObserver(this.adapterObserver);
        }
        // Runs at once because registering an observer does not fire it, so without this the panel
        // would not reflect the new adapter.
        updateEmptyState();
    }

    public final void setEmptyStateSubtitle(String str) {
        ((TextView) this.binding.subtitleView).setText(str);
    }

    public final void setEmptyStateTitle(String str) {
        ((TextView) this.binding.titleView).setText(str);
    }
}
