// Stands for emoji2's androidx.emoji2.text.flatbuffer.MetadataItem (a FlatBuffers Table): p = bb_pos,
// s = the ByteBuffer, a = __offset (a field's offset from its vtable, 0 when absent).
package J5;

import java.nio.ByteBuffer;

public class f_2 {
    public int p;
    public ByteBuffer s;

    public f_2(ByteBuffer buffer, int position) {
        this.s = buffer;
        this.p = position;
    }

    public final int a(int vtableOffset) {
        int vtableStart = this.p - this.s.getInt(this.p);
        return vtableOffset < this.s.getShort(vtableStart) ? this.s.getShort(vtableStart + vtableOffset) : 0;
    }
}
