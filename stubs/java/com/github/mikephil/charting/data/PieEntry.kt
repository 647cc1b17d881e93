// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry: one slice, its value and
// its legend label.
package com.github.mikephil.charting.data

class PieEntry(val value: Float, val label: String?) {
    override fun toString() = "PieEntry(value=$value, label=$label)"
}
