// An element type of a library comparator that R8 merged into app.coordinator.ElementComparator
// (kind 1): ordered by its key.
package items;

public class ListItem {
    public final Comparable key;

    public ListItem(Comparable key) {
        this.key = key;
    }
}
