// Stands for Coil's coil.ComponentRegistry(interceptors, mappers, keyers, fetcherFactories,
// decoderFactories); builds the real registry through ComponentRegistry.Builder. Mappers, keyers and
// fetcher factories are kotlin.Pair(component, type) as in Coil.
package imageloadercore;

import java.util.List;

import coil.decode.Decoder;
import coil.fetch.Fetcher;
import coil.intercept.Interceptor;
import coil.key.Keyer;
import coil.map.Mapper;
import kotlin.Pair;

/**
 * Converts five loose lists into one Coil registry, built once in the constructor.
 */
public final class ComponentRegistry {
    public final coil.ComponentRegistry registry;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ComponentRegistry(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        // A null list throws NullPointerException at its loop, and an empty one adds nothing.
        coil.ComponentRegistry.Builder builder = new coil.ComponentRegistry.Builder();
        // Elements are cast without checks, so an element of the wrong type fails with
        // ClassCastException during construction.
        for (Object interceptor : interceptors) {
            builder.add((Interceptor) interceptor);
        }
        for (Object mapper : mappers) {
            // Mappers, keyers and fetcher factories must each be a Pair of the component and the
            // data Class it handles, so a bare component fails the Pair cast.
            Pair pair = (Pair) mapper;
            builder.add((Mapper) pair.getFirst(), (Class) pair.getSecond());
        }
        for (Object keyer : keyers) {
            Pair pair = (Pair) keyer;
            builder.add((Keyer) pair.getFirst(), (Class) pair.getSecond());
        }
        for (Object fetcher : fetcherFactories) {
            Pair pair = (Pair) fetcher;
            builder.add((Fetcher.Factory) pair.getFirst(), (Class) pair.getSecond());
        }
        // Decoder factories go in as bare objects, with no type pair.
        for (Object decoder : decoderFactories) {
            builder.add((Decoder.Factory) decoder);
        }
        this.registry = builder.build();
    }
}
