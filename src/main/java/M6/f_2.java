package M6;

/**
 * Stands for okio's ResourceFileSystem (the class path as a read-only file system) as its lazy
 * roots block reads it: b the class loader, c the system file system, e ROOT ("/"). Hands on to the
 * real okio.internal.ResourceFileSystem for the same loader.
 */
public final class f_2 extends okio.ForwardingFileSystem {
    public static final okio.Path e = okio.Path.get("/");
    public final ClassLoader b;
    public final okio.FileSystem c;

    public f_2(ClassLoader classLoader, okio.FileSystem systemFileSystem) {
        super(new okio.internal.ResourceFileSystem(classLoader, false, systemFileSystem));
        this.b = classLoader;
        this.c = systemFileSystem;
    }
}
