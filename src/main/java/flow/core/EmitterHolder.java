/*
 * Exposes FlowEmitFunction.emitReference as emitter, after first passing it with 3 to V5.v_2.b.
 */
package flow.core;

public abstract class EmitterHolder {
    public static final FlowEmitFunction emitter;

    static {
        FlowEmitFunction emitReference = FlowEmitFunction.emitReference;
        V5.v_2.b(3, emitReference);
        emitter = emitReference;
    }
}
