// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (no registry here serves
// the library), with only the members the app calls. It draws the slices of its PieData as arcs in
// proportion to their values, each in its data set's colour, with a hole in the middle, the value
// texts from the data set's formatter and a legend of the slice labels.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: PieData? = null
    /** Hole radius in percent of the pie's radius. */
    var holeRadius = 50f
    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    var transparentCircleRadius = 55f
    var isRotationEnabled = true
    var description: Description? = Description()
    val legend = Legend()

    private var usePercentValues = false
    private var holeColor = Color.WHITE
    private var highlightPerTapEnabled = true
    private var drawCenterText = true
    private var drawEntryLabels = true
    private var noDataText: String? = "No chart data available."

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setUsePercentValues(enabled: Boolean) { usePercentValues = enabled }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setHighlightPerTapEnabled(enabled: Boolean) { highlightPerTapEnabled = enabled }
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    /** Whether each slice also shows its entry's label (under the value text). */
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }
    fun setNoDataText(text: String?) { noDataText = text }

    /** The sweep angle of each slice in degrees, in entry order (empty when there is no data). */
    fun sliceAngles(): List<Float> {
        val d = data ?: return emptyList()
        val sum = d.yValueSum
        if (sum <= 0f) return d.dataSet.entries.map { 0f }
        return d.dataSet.entries.map { it.value / sum * 360f }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = data
        textPaint.textSize = legend.c
        textPaint.color = legend.d
        if (d == null || d.dataSet.entries.isEmpty()) {
            noDataText?.let { canvas.drawText(it, paddingLeft.toFloat(), height / 2f, textPaint) }
            return
        }
        val set = d.dataSet
        // The legend takes a column at the right when it is vertical and right-aligned, else a row
        // at the bottom.
        val legendRight = legend.f == 3 && legend.h == 2
        val legendWidth = if (legendRight) set.entries.maxOf { textPaint.measureText(it.label ?: "") } + legend.c * 2 else 0f
        val legendHeight = if (legendRight) 0f else legend.c * 1.6f
        val w = width - paddingLeft - paddingRight - legendWidth
        val h = height - paddingTop - paddingBottom - legendHeight
        val radius = min(w, h) / 2f
        if (radius <= 0f) return
        val cx = paddingLeft + w / 2f
        val cy = paddingTop + h / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)

        var start = 270f
        val angles = sliceAngles()
        val sum = d.yValueSum
        paint.style = Paint.Style.FILL
        set.entries.forEachIndexed { i, entry ->
            paint.color = set.getColor(i)
            canvas.drawArc(oval, start, angles[i], true, paint)
            if (angles[i] > 0f) {
                val mid = Math.toRadians((start + angles[i] / 2f).toDouble())
                val r = radius * (1f + holeRadius / 100f) / 2f
                val value = if (usePercentValues && sum > 0f) entry.value / sum * 100f else entry.value
                val text = set.valueFormatter?.getFormattedValue(value) ?: value.toString()
                textPaint.color = Color.WHITE
                val tw = textPaint.measureText(text)
                canvas.drawText(text, cx + (r * cos(mid)).toFloat() - tw / 2f, cy + (r * sin(mid)).toFloat() + legend.c / 3f, textPaint)
                val label = entry.label
                if (drawEntryLabels && !label.isNullOrEmpty()) {
                    val lw = textPaint.measureText(label)
                    canvas.drawText(label, cx + (r * cos(mid)).toFloat() - lw / 2f, cy + (r * sin(mid)).toFloat() + legend.c * 4f / 3f, textPaint)
                }
            }
            start += angles[i]
        }
        if (transparentCircleRadius > holeRadius) {
            paint.color = Color.argb(100, Color.red(holeColor), Color.green(holeColor), Color.blue(holeColor))
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint)
        }
        if (holeRadius > 0f) {
            paint.color = holeColor
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint)
        }

        // Legend: a coloured square and the label per slice.
        textPaint.color = legend.d
        val box = legend.c * 0.8f
        if (legendRight) {
            var y = cy - set.entries.size * legend.c * 1.4f / 2f
            val x = paddingLeft + w + legend.c
            set.entries.forEachIndexed { i, entry ->
                paint.color = set.getColor(i)
                canvas.drawRect(x, y, x + box, y + box, paint)
                canvas.drawText(entry.label ?: "", x + box * 1.5f, y + box, textPaint)
                y += legend.c * 1.4f
            }
        } else {
            var x = paddingLeft.toFloat()
            val y = height - paddingBottom - legendHeight + legend.c * 0.3f
            set.entries.forEachIndexed { i, entry ->
                paint.color = set.getColor(i)
                canvas.drawRect(x, y, x + box, y + box, paint)
                canvas.drawText(entry.label ?: "", x + box * 1.5f, y + box, textPaint)
                x += box * 2.5f + textPaint.measureText(entry.label ?: "")
            }
        }
        description?.text?.takeIf { it.isNotEmpty() }?.let {
            canvas.drawText(it, width - paddingRight - textPaint.measureText(it), height - paddingBottom.toFloat(), textPaint)
        }
    }
}
