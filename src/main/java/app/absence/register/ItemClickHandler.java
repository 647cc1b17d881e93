/*
 * Click listener for list rows, with caseId picking the action. Cases 0 and 1 pass the clicked
 * item and its position to the adapter's picture or image loader. Every other caseId toggles the
 * item's selection in a SelectionAdapter, keeping the item's selected flag and the adapter's
 * selectedPositions set in step.
 */
package app.absence.register;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.solletor.elnolix.lectiokit.model.AbsenceEntry;

import app.jaldevia.JaldeViaListAdapter;
import app.jaldevia.JaldeViaListItem;
import app.selection.SelectableItem;
import app.selection.SelectionAdapter;

import java.util.Set;

import z0.E_2;

public final class ItemClickHandler implements View.OnClickListener {
	public final int caseId;
	public final Object adapter;
	public final Object item;
	public final int position;

	/**
	 * Fixes caseId at 2, which onClick handles in its default selection-toggle branch.
	 */
	public ItemClickHandler(SelectionAdapter adapter, int position, SelectableItem item) {
		this.caseId = 2;
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	/**
	 * adapter and item must match caseId: an AbsenceEntryAdapter with an AbsenceEntry for 0, a
	 * JaldeViaListAdapter with a JaldeViaListItem for 1, otherwise a SelectionAdapter with a
	 * SelectableItem.
	 */
	public ItemClickHandler(Object adapter, Object item, int position, int caseId) {
		this.caseId = caseId;
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		int caseId = this.caseId;
		int i = this.position;
		switch (caseId) {
			case 0:
				AbsenceEntryAdapter absenceEntryAdapter = (AbsenceEntryAdapter) this.adapter;
				Intrinsics.checkNotNullParameter(absenceEntryAdapter, "this$0");
				AbsenceEntry absenceEntry = (AbsenceEntry) this.item;
				absenceEntryAdapter.getPictureLoader().invoke(absenceEntry, Integer.valueOf(i));
				return;
			case 1:
				JaldeViaListAdapter jaldeViaListAdapter = (JaldeViaListAdapter) this.adapter;
				Intrinsics.checkNotNullParameter(jaldeViaListAdapter, "this$0");
				JaldeViaListItem jaldeViaListItem = (JaldeViaListItem) this.item;
				jaldeViaListAdapter.imageLoader.invoke(jaldeViaListItem, Integer.valueOf(i));
				return;
			default:
				SelectionAdapter selectionState = (SelectionAdapter) this.adapter;
				Intrinsics.checkNotNullParameter(selectionState, "this$0");
				SelectableItem selectableItem = (SelectableItem) this.item;
				// Toggle the selection of this position
				Set set = selectionState.selectedPositions;
				// Example: clicking position 3 while the set holds {3, 5} unselects the item and
				// leaves {5}; a second click adds 3 back and selects it again.
				if (set.contains(Integer.valueOf(i))) {
					selectableItem.setSelected(false);
					set.remove(Integer.valueOf(i));
					return;
				}
				selectableItem.setSelected(true);
				set.add(Integer.valueOf(i));
				return;
		}
	}
}
