package k1;

import java.util.Set;

/**
 * Stands for Coil's ExifUtils MIME-type set (private in the library): a = the types whose EXIF
 * orientation is read under ExifOrientationPolicy.RESPECT_PERFORMANCE.
 */
public final class m_2 {
    public static final Set<String> a = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private m_2() {
    }
}
