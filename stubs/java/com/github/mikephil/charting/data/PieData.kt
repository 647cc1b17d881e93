// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData: the data a PieChart draws.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet) {
    /** Sum of all slice values. */
    val yValueSum: Float get() = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
}
