/*
 * Holds int values in an array read as a ring buffer; getValue and updateAndGet each lock this
 * object while using the newest slot.
 */
package flow.core;

import kotlin.jvm.internal.Intrinsics;

public final class IntStateFlow extends app.viewmodel.M implements app.viewmodel.W_2 {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.w;
            // The index reduces to p() + z - 1 masked by length - 1: for example, p() + z = 10
            // with length 8 gives 9 & 7 = 1.
            Intrinsics.checkNotNull(objArr);
            // last element of the ring buffer
            value = ((Number) objArr[((int) (x + (int) (p() + z - x) - 1L)) & (objArr.length - 1)]).intValue();
        }
        return value;
    }

    public final void updateAndGet(int i) {
        synchronized (this) {
            Object[] objArr = this.w;
            Intrinsics.checkNotNull(objArr);
            // Adds i to the newest value and passes the sum to a before releasing the lock.
            a(((Number) objArr[((int) (x + (int) (p() + z - x) - 1L)) & (objArr.length - 1)]).intValue() + i);
        }
    }

    public IntStateFlow(int i, int i2, i6.a_2 bufferOverflow) {
        super(i, i2, bufferOverflow);
    }
}
