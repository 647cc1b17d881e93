// Stands for MPAndroidChart's com.github.mikephil.charting.data.ChartData: a/b = y max/min, c/d = x
// max/min, e/f = left-axis y max/min, g/h = right-axis y max/min, i = the data sets.
package I1;

import java.util.List;

public class a_2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public List i;
}
