// Stands for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF as a data set's icons
// offset (R8-merged, built with a kind); the offset starts at (0, 0).
package O1;

public final class b_2 {
    public final int kind;
    public float x;
    public float y;

    public b_2(int kind) {
        this.kind = kind;
    }
}
