/*
 * Shared semaphore constants: two sizes computed by a_2.l from a key name and the values 100 and
 * 16, and four named marker objects such as CANCELLED, which SemaphoreSegment writes into cells.
 */
package app.semaphore;

import F4.d_2;

import l6.a_2;

public abstract class SemaphoreConfig {
    public static final int MAX_SPIN_CYCLES = a_2.l(100, 0, 0, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final int SEGMENT_SIZE = a_2.l(16, 0, 0, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final d_2 PERMIT = new d_2(5, "PERMIT", false);
    public static final d_2 TAKEN = new d_2(5, "TAKEN", false);
    public static final d_2 BROKEN = new d_2(5, "BROKEN", false);
    public static final d_2 CANCELLED = new d_2(5, "CANCELLED", false);

}
