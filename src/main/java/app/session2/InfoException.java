/*
 * An Exception whose message is a required short description and which carries a required info
 * map; a null for either throws.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class InfoException extends Exception {
    public final Map info;

    public InfoException(String str, Map map) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "shortDescription");
        Intrinsics.checkNotNullParameter(map, "info");
        this.info = map;
    }
}
