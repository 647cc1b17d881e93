// Stands for Coil's coil.request.ImageRequest.Builder (data, target, placeholder, error, fallback, and
// the transition factory under `transformations`); build hands on to the real builder.
package imagerequests;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;
import coil.target.Target;
import imagetransitions.CompressionConfig;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Target target;
    public Drawable placeholder;
    public Drawable error;
    public Drawable fallback;
    public CompressionConfig transformations;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(this.context)
                .data(this.data)
                .target(this.target)
                .placeholder(this.placeholder)
                .error(this.error)
                .fallback(this.fallback);
        if (this.transformations != null) {
            builder.transitionFactory(this.transformations.factory);
        }
        return builder.build();
    }
}
