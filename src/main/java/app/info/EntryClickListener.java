/*
 * Click handler that InfoAdapter builds for one bound row: it flips the row between expanded and
 * collapsed, records the new state in the adapter's expandedIds so later binds restore it, and
 * then reports the entry to onEntryClick.
 */
package app.info;

import android.view.View;

import com.solletor.elnolix.lectiokit.model.InformationEntry;

import java.util.Set;

public final class EntryClickListener implements View.OnClickListener {
    public final InfoAdapter adapter;
    public final int entryId;
    public final InfoViewHolder holder;
    public final InformationEntry entry;

    public EntryClickListener(InfoAdapter infoAdapter, int entryId, InfoViewHolder infoViewHolder, InformationEntry informationEntry) {
        this.adapter = infoAdapter;
        this.entryId = entryId;
        this.holder = infoViewHolder;
        this.entry = informationEntry;
    }

    @Override
    public final void onClick(View view) {
        InfoAdapter infoAdapter = this.adapter;
        InfoViewHolder infoViewHolder = this.holder;
        InformationEntry informationEntry = this.entry;
        // The set belongs to the adapter and is shared by every listener it creates, so the toggle
        // is remembered per entry id, not per view holder.
        Set set = infoAdapter.expandedIds;
        int entryId = this.entryId;
        if (set.contains(Integer.valueOf(entryId))) {
            infoViewHolder.setExpanded(false);
            set.remove(Integer.valueOf(entryId));
        } else {
            infoViewHolder.setExpanded(true);
            set.add(Integer.valueOf(entryId));
        }
        // Runs after the set is updated, on both expand and collapse.
        infoAdapter.onEntryClick.invoke(informationEntry);
    }
}
