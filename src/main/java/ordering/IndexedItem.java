// An element type of a library comparator that R8 merged into app.coordinator.ElementComparator
// (kind 8): ordered by its index.
package ordering;

public class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
