package bindings

import androidx.core.widget.NestedScrollView
import com.github.mikephil.charting.charts.PieChart
import content.StatsCardBinding
import app.databinding.DetailRowBinding

/** View binding of fragment_absence_overview: per kind of absence a header row, a stats card and a pie chart. */
class AbsenceOverviewBinding(
    val root: NestedScrollView,
    val chart: PieChart,
    val firstRow: DetailRowBinding,
    val firstCard: StatsCardBinding,
    val secondChart: PieChart,
    val secondRow: DetailRowBinding,
    val secondCard: StatsCardBinding
)
