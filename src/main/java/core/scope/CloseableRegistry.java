/*
 * Collects AutoCloseable resources in insertion order under a lock. Once the closed flag is set,
 * any newly added resource is closed at once instead of being kept.
 */
package core.scope;


import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final LockObject lock = new LockObject();
    public final LinkedHashMap allEncoderTransformers = new LinkedHashMap<>();
    public final LinkedHashSet resources = new LinkedHashSet<>();

    public CloseableRegistry() {
    }

    public final void addCloseable(AutoCloseable resource) {
        Intrinsics.checkNotNullParameter(resource, "closeable");
        // closed is volatile and read outside the lock, so a resource added after the flag flips
        // is closed here and never stored.
        if (this.closed) {
            closeQuietly(resource);
            return;
        }
        synchronized (lock) {
            resources.add(resource);
        }
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
