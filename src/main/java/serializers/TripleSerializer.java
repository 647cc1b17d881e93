package serializers;

import kotlinx.serialization.KSerializer;

/**
 * Stands for kotlinx.serialization.internal.TripleSerializer (whose fields are private): the
 * serializers of a Triple's three elements, which its descriptor builder (ResultHandler kind 17)
 * reads.
 */
public final class TripleSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public TripleSerializer(KSerializer firstSerializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }
}
