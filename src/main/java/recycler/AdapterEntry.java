// Stands for RecyclerView's GapWorker.Task (package-private in androidx.recyclerview.widget): a
// prefetch task, ordered by app.coordinator.ElementComparator kind 10 (as GapWorker's comparator).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterEntry {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView recyclerView;
    public int position;
}
