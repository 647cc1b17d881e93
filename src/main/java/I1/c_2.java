// Stands for MPAndroidChart's com.github.mikephil.charting.data.PieData (ChartData of one PieDataSet);
// toPieData hands it to the chart stand-in (stubs/java com.github.mikephil.charting).
package I1;

public class c_2 extends a_2 {

    public c_2() {
        super();
    }

    /** The chart stand-in's PieData of this data's (first) data set. */
    public com.github.mikephil.charting.data.PieData toPieData() {
        return new com.github.mikephil.charting.data.PieData(((d_2) this.i.get(0)).toPieDataSet());
    }
}
