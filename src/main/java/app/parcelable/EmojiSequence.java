package app.parcelable;

import J5.f_2;

import h0.p_2;

import java.nio.ByteBuffer;

public final class EmojiSequence {
    public Object source;
    public Object metadata;

    public int flag;
    public int state;

    public Object pending;
    public int selector;

    /**
     * Returns to the initial state: metadata points back at source, and state and flag are reset.
     */
    public void reset() {
        this.state = 1;
        this.metadata = (p_2) this.source;
        this.flag = 0;
    }

    /**
     * Returns true when field 6 of the current metadata table is set, or when the last
     * code point is the variation selector U+FE0F.
     */
    public boolean isEmojiStyle() {
        final f_2 table = ((p_2) this.metadata).b.c();
        // An offset of 0 means the field is absent, so the byte is read only for a nonzero offset.
        final int offset = table.a(6);
        if (offset != 0 && ((ByteBuffer) table.s).get(offset + table.p) != 0) {
            return true;
        }
        return this.selector == 0xFE0F;
    }
}
