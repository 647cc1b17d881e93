/*
 * Same resume pattern for a K4.h_2 target: i stores the value, sets the top bit of label and calls
 * target.e again. function and state are not set here.
 */
package flow.core;

public final class ResumeContinuation extends N5.c_2 {
    public K4.h_2 function;
    public Object state;
    public Object result;
    public int label;
    public final K4.h_2 target;

    public ResumeContinuation(K4.h_2 collector, L5.d_2 continuation) {
        super(continuation);
        this.target = collector;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.e(null, this);
    }
}
