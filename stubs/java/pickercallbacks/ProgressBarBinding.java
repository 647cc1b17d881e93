// Stand-in for the image picker library's provider-chosen callback (a lambda in ImagePicker.Builder), which no registry serves.
package pickercallbacks;

import imagepicker.ImagePickerBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pickerprovider.ImageProvider;

/** Kind 1: the provider chosen in the chooser dialog (null when cancelled) starts the builder with it. */
public final class ProgressBarBinding implements Function1<ImageProvider, Unit> {
    public final int kind;
    public final ImagePickerBuilder builder;

    public ProgressBarBinding(int kind, ImagePickerBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Unit invoke(ImageProvider provider) {
        if (provider != null) {
            this.builder.provider = provider;
            this.builder.start();
        }
        return Unit.INSTANCE;
    }
}
