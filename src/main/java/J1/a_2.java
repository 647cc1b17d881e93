// Stands for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (the chart
// stand-in's in stubs/java).
package J1;

public class a_2 extends com.github.mikephil.charting.formatter.ValueFormatter {
}
