/*
 * Wraps a kotlinx.serialization collection serializer, picked in the constructor from kind, and
 * passes the descriptor, decoding and encoding straight to it.
 */
package u6;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands for kotlinx.serialization's collection serializers (R8-merged under one name, picked by
 * kind): kind 0 is kotlinx.serialization.internal.ArrayListSerializer (a List of the element).
 */
public class c_2 implements KSerializer {

    public final int kind;
    private final KSerializer delegate;

    public c_2(KSerializer elementSerializer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.delegate = new kotlinx.serialization.internal.ArrayListSerializer(elementSerializer);
                break;
            case 2:
                // Kind 2 decodes into a LinkedHashSet, so repeated elements collapse to one while
                // first-seen order is kept.
                this.delegate = new kotlinx.serialization.internal.LinkedHashSetSerializer(elementSerializer);
                break;
            default:
                // Only kinds 0 and 2 are accepted; kind 1, or any other, throws here, e.g.
                // "Unknown collection serializer kind 1".
                throw new IllegalArgumentException("Unknown collection serializer kind " + kind);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Kind 0 returns a list holding every decoded element in order, duplicates included.
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, value);
    }
}
