package collect;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.collections' CollectionsKt: toSet, normalized (= toList, a read-only copy),
 * and joinToString$default (the arguments whose bit is set in mask take Kotlin's defaults:
 * 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    public static <T> List<T> normalized(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
