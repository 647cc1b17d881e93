/*
 * Flow that builds an operator from context, int and overflow settings.
 */
package flow.core;

public interface FlowOperatorFactory extends j6.h_2 {
    j6.h_2 createOperator(L5.i coroutineContext, int i, i6.a_2 bufferOverflow);
}
