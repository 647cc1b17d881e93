package net;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/** Stands for OkHttp's MediaType: mediaType is the real one; pattern its type/subtype pattern. */
public final class MediaTypeValue {
    public static final Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public MediaTypeValue(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return this.mediaType.toString();
    }
}
