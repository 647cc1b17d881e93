package io;

import okio.Buffer;

/** Stands for okio's Buffer: readString() = readUtf8(). */
public final class ContentBuffer {
    public final Buffer buffer = new Buffer();

    public final String readString() {
        return this.buffer.readUtf8();
    }
}
