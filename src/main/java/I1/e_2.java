// Stands for MPAndroidChart's com.github.mikephil.charting.data.PieEntry: an Entry with a label (s).
package I1;

public class e_2 extends b_2 {
    public String s;

    public e_2() {
        super();
    }

    /** The chart stand-in's PieEntry for this slice (value p, label s). */
    public com.github.mikephil.charting.data.PieEntry toPieEntry() {
        return new com.github.mikephil.charting.data.PieEntry(this.p, this.s);
    }
}
