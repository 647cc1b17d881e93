/*
 * Row view holder whose item view is the LinearLayout in the binding's first field; the binding is
 * kept for access to its views.
 */
package app.absence.register;

import android.widget.LinearLayout;

import app.session.ServiceHolder;

import z0.g0_2;

public final class ActivityViewHolder extends g0_2 {
	public static final ActivityViewHolderCompanion Companion = new ActivityViewHolderCompanion();
	public final ServiceHolder binding;

	public ActivityViewHolder(ServiceHolder serviceHolder) {
		super((LinearLayout) serviceHolder.first);
		this.binding = serviceHolder;
	}
}
