// Stands for Coil's coil.ImageLoader.Builder (componentRegistry = components(...)); build hands on to
// the real builder.
package imageloader;

import android.content.Context;

import imageloadercore.ComponentRegistry;
import imageloadercore.ImageLoader;

public final class ImageLoaderBuilder {
    public final Context context;
    public ComponentRegistry componentRegistry;

    public ImageLoaderBuilder(Context context) {
        // Keeps the application context rather than the caller's, so the loader does not hold an
        // activity.
        this.context = context.getApplicationContext();
    }

    public ImageLoader build() {
        coil.ImageLoader.Builder builder = new coil.ImageLoader.Builder(this.context);
        // When componentRegistry is left null, no components are added and the real builder's
        // defaults stand.
        if (this.componentRegistry != null) {
            builder.components(this.componentRegistry.registry);
        }
        // Each call builds a new, separate loader.
        return new ImageLoader(builder.build());
    }
}
