/*
 * Contract for claiming a Slot with a boolean result and for building L5.d_2 arrays from one.
 */
package flow.core;

public abstract class SlotAllocator {
    public abstract boolean tryAllocate(Slot slot);

    public abstract L5.d_2[] allocateSlots(Slot slot);
}
