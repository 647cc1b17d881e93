// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet: the slices of one pie,
// the colours they cycle through and the formatter of their value texts.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    var colors: List<Int> = emptyList()
    var valueFormatter: ValueFormatter? = null

    /** The colour of slice [index]; the colours repeat when there are more slices than colours. */
    fun getColor(index: Int): Int = if (colors.isEmpty()) 0xFF808080.toInt() else colors[index % colors.size]
}
