package media;

import net.MediaTypeValue;

import okhttp3.MediaType;

/** Stands for OkHttp's MediaType.Companion: parse = get(string) (toMediaType). */
public final class MediaTypeFactory {
    private MediaTypeFactory() {
    }

    public static MediaTypeValue parse(String value) {
        return new MediaTypeValue(MediaType.get(value));
    }
}
