// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description: a text drawn in
// the chart's corner (null: none).
package com.github.mikephil.charting.components

class Description(var text: String = "")
