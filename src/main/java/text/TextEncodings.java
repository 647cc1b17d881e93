package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands for kotlin.text's Charsets: DEFAULT = UTF_8 (Kotlin's String.toByteArray() default). */
public final class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
