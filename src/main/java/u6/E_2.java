/*
 * Wraps one of kotlinx.serialization's map serializers, chosen once in the constructor from kind,
 * and forwards the descriptor, decoding and encoding to it unchanged, so an instance keeps one map
 * shape for its whole life.
 */
package u6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx.serialization's map serializers (R8-merged under one name, picked by kind):
 * kind 0 is kotlinx.serialization.internal.HashMapSerializer, kind 1 LinkedHashMapSerializer.
 */
public class E_2 implements KSerializer {

    public final int kind;
    private final KSerializer delegate;

    public E_2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.delegate = new kotlinx.serialization.internal.HashMapSerializer(keySerializer, valueSerializer);
                break;
            case 1:
                this.delegate = new kotlinx.serialization.internal.LinkedHashMapSerializer(keySerializer, valueSerializer);
                break;
            default:
                // Any kind other than 0 or 1 fails here, e.g. kind 2 throws "Unknown map
                // serializer kind 2", so no instance exists without a delegate.
                throw new IllegalArgumentException("Unknown map serializer kind " + kind);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Kind 0 decodes into a HashMap; kind 1 decodes into a LinkedHashMap, which keeps the
        // decoded entry order.
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
