// Stands for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet (with its BaseDataSet /
// DataSet fields under the minified names): a colours, b value colours, c label, d axis dependency,
// e highlight enabled, f value formatter, g legend form, h/i form size/line width, j draw values,
// k icons offset, l value text size, m visible, n entries, o/p y max/min, q/r x max/min, s slice
// space, t selection shift, u/v x/y value position, w value line colour, x value line width,
// y/z/A value line part offset/lengths, B value line variable length. toPieDataSet hands the set to
// the chart stand-in (stubs/java com.github.mikephil.charting).
package I1;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public List a;
    public List b;
    public String c;
    public int d;
    public boolean e;
    public J1.a_2 f;
    public int g;
    public float h;
    public float i;
    public boolean j;
    public O1.b_2 k;
    public float l;
    public boolean m;
    public List n;
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public float t;
    public int u;
    public int v;
    public int w;
    public float x;
    public float y;
    public float z;
    public float A;
    public boolean B;

    public d_2() {
    }

    /** The chart stand-in's PieDataSet: the entries, label, colours and value formatter of this set. */
    public com.github.mikephil.charting.data.PieDataSet toPieDataSet() {
        ArrayList<com.github.mikephil.charting.data.PieEntry> entries = new ArrayList<>();
        if (this.n != null) {
            for (Object entry : this.n) {
                if (entry != null) {
                    entries.add(((e_2) entry).toPieEntry());
                }
            }
        }
        com.github.mikephil.charting.data.PieDataSet set = new com.github.mikephil.charting.data.PieDataSet(entries, this.c);
        if (this.a != null) {
            set.setColors(new ArrayList<Integer>(this.a));
        }
        set.setValueFormatter(this.f);
        return set;
    }
}
