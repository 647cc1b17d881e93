/*
 * Three-int key compared field by field; equal keys hash alike, so mutate no field while it sits
 * in a hash map.
 */
package app.parcelable;

public final class TripleKey {
    public int first;
    public int second;
    public int third;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;
        final TripleKey tripleKey = (TripleKey) o;
        if (this.first != tripleKey.first) return false;
        if (this.second != tripleKey.second) return false;

        return this.third == tripleKey.third;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3): 31*1+2 = 33, then 31*33+3 = 1026.
        int result = this.first;
        result = 31 * result + this.second;
        result = 31 * result + this.third;
        return result;
    }
}
