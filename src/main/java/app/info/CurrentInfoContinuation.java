/*
 * Carries the state of one pending InfoRepository.isInfoSeen call: a step counter, the owning
 * repository and the last value handed in.
 */
package app.info;

import N5.c_2;

public final class CurrentInfoContinuation extends c_2 {
    public int label;
    public final InfoRepository owner;
    public Object result;

    public CurrentInfoContinuation(InfoRepository infoRepository, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = infoRepository;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are kept for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isInfoSeen(null, this);
    }
}
