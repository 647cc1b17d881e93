// Stands for Coil's coil.transition.CrossfadeTransition.Factory (ImageRequest.Builder.crossfade(ms)).
package imagetransitions;

import coil.transition.CrossfadeTransition;
import coil.transition.Transition;

public final class CompressionConfig {
    public final Transition.Factory factory;

    /**
     * durationMillis is the crossfade length in milliseconds given to Coil's factory; for example,
     * 300 fades over 0.3 s.
     */
    public CompressionConfig(int durationMillis) {
        this.factory = new CrossfadeTransition.Factory(durationMillis);
    }
}
