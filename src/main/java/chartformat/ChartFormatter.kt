package chartformat

import com.github.mikephil.charting.formatter.ValueFormatter
import com.solletor.elnolix.ui.absence.overview.AbsenceOverviewFragment

/**
 * The overview charts' slice texts: each value with the fragment's format (at most two decimals,
 * no trailing zeros), so 4.0 shows "4".
 */
class ChartFormatter(private val fragment: AbsenceOverviewFragment) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = fragment.decimalFormat.format(value.toDouble())
}
