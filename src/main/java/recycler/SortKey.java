// An element type of a library comparator that R8 merged into app.coordinator.ElementComparator
// (kind 9): ordered by its value.
package recycler;

public class SortKey {
    public final int value;

    public SortKey(int value) {
        this.value = value;
    }
}
