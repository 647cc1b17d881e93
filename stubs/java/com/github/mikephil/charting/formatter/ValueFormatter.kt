// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (no registry here
// serves the library): turns a slice's value into the text drawn on it.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
