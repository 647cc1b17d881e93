// Stands for Coil's coil.decode.SvgDecoder.Factory (coil-svg): decodes SVG images (the school logo),
// handing on to the real factory.
package imagedecoders;

import coil.ImageLoader;
import coil.decode.Decoder;
import coil.decode.SvgDecoder;
import coil.fetch.SourceResult;
import coil.request.Options;

public final class ImageDecoderFactory implements Decoder.Factory {
    private final SvgDecoder.Factory delegate = new SvgDecoder.Factory();

    public ImageDecoderFactory() {
    }

    @Override
    public Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        return this.delegate.create(result, options, imageLoader);
    }
}
