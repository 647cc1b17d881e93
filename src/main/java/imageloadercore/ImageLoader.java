// Stands for Coil's coil.ImageLoader: execute(request) is the non-suspending call (ImageLoader.enqueue),
// handing on to the real loader.
package imageloadercore;

import coil.request.Disposable;
import coil.request.ImageRequest;

public final class ImageLoader {
    public final coil.ImageLoader loader;

    public ImageLoader(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public Disposable execute(ImageRequest request) {
        return this.loader.enqueue(request);
    }
}
