/*
 * A fixed-size block of SEGMENT_SIZE atomic cells linked to its predecessor through the s_2 base,
 * with cancellation done by overwriting a cell.
 */
package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import l6.s_2;

public final class SemaphoreSegment extends s_2 {
    /**
     * Cells start null; indices outside 0 to SEGMENT_SIZE minus one throw
     * IndexOutOfBoundsException.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    // Marks the slot as cancelled and reports it as cleaned.
    @Override
    public final void g(int index, L5.i context) {
        this.cells.set(index, SemaphoreConfig.CANCELLED);
        this.h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + ']';
    }
}
