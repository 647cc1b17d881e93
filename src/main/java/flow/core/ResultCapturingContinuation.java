/*
 * Resumption frame for ResumeTarget: i saves the resumed value in result, sets the top bit of
 * label, then calls owner.e with null and this frame.
 */
package flow.core;

public final class ResultCapturingContinuation extends N5.c_2 {
    public Object result;
    public int label;
    public final ResumeTarget owner;

    public ResultCapturingContinuation(ResumeTarget resumeTarget, L5.d_2 continuation) {
        super(continuation);
        this.owner = resumeTarget;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
