/*
 * Shows absence statistics as two pie charts, each with a header row and a card of two numbers.
 * onCreateView looks up the views and keeps them in binding, onViewCreated fills the labels,
 * styles both charts and subscribes to LiveData of the parent AbsenceFragment's view model, and
 * onDestroyView drops binding again. Every number and entry list is observed with
 * viewLifecycleOwner, so updates stop when the view is torn down. The fragment has to sit inside
 * an AbsenceFragment, because getParentViewModel casts its parent to that type.
 */
package com.solletor.elnolix.ui.absence.overview

import bindings.AbsenceOverviewBinding
import chartformat.ChartFormatter
import content.ContentBinding
import app.databinding.DetailRowBinding
import overview.AbsenceViewModel
import units.UnitConverter
import views.ViewFinder
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import content.StatsCardBinding
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.absence.AbsenceFragment
import java.text.DecimalFormat

class AbsenceOverviewFragment : Fragment() {

    /**
     * Allows up to two fraction digits and drops trailing zeros, so 2.5 shows as 2.5, 3.0 as 3 and
     * 1.236 as 1.24.
     */
    @JvmField
    val decimalFormat = DecimalFormat("#.##")

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! uses in onViewCreated depend
     * on that order.
     */
    var binding: AbsenceOverviewBinding? = null

    companion object {

        // Shows every value of data, formatted, in the given card row
        @JvmStatic
        fun intoView(
            fragment: AbsenceOverviewFragment,
            data: LiveData<out Number>,
            binding: ContentBinding
        ) {
            // Observing with the view's lifecycle owner means this must run after onCreateView,
            // and the observer is removed once the view is destroyed, so the row is never written
            // after it is gone.
            data.observe(fragment.viewLifecycleOwner) { number ->
                binding.value.text = fragment.decimalFormat.format(number)
            }
        }
    }

    /**
     * Throws if the parent is not an AbsenceFragment or if its absenceViewModel value is not an
     * AbsenceViewModel; a null value fails the cast as well.
     */
    fun getParentViewModel(): AbsenceViewModel = (requireParentFragment() as AbsenceFragment)
        .absenceViewModel
        .value as AbsenceViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_absence_overview, container, false)

        // id holds the view that was looked up last, for the error below
        var id = R.id.class_chart
        // Each lookup runs only when the one before it succeeded, so leaving the nesting keeps id
        // at the first missing view; for example, a layout without class_stats ends with id =
        // R.id.class_stats, and the message below names that view.
        val chart = ViewFinder.findChildViewById(view, id) as PieChart?
        if (chart != null) {
            id = R.id.class_header
            val firstRowView = ViewFinder.findChildViewById(view, id)
            if (firstRowView != null) {
                val firstRow = DetailRowBinding.bind(firstRowView)
                id = R.id.class_stats
                val firstCardView = ViewFinder.findChildViewById(view, id)
                if (firstCardView != null) {
                    val firstCard = StatsCardBinding.bind(firstCardView)
                    id = R.id.lesson_chart
                    val secondChart = ViewFinder.findChildViewById(view, id) as PieChart?
                    if (secondChart != null) {
                        id = R.id.lesson_header
                        val secondRowView = ViewFinder.findChildViewById(view, id)
                        if (secondRowView != null) {
                            val secondRow = DetailRowBinding.bind(secondRowView)
                            id = R.id.lesson_stats
                            val secondCardView = ViewFinder.findChildViewById(view, id)
                            if (secondCardView != null) {
                                val secondCard = StatsCardBinding.bind(secondCardView)
                                // The layout's root must be a NestedScrollView, or this cast
                                // throws.
                                val root = view as NestedScrollView
                                binding = AbsenceOverviewBinding(
                                    root,
                                    chart,
                                    firstRow,
                                    firstCard,
                                    secondChart,
                                    secondRow,
                                    secondCard
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }

        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        
        super.onDestroyView()

        // Dropping the views here lets them be collected while the fragment object stays alive,
        // for example on the back stack; any binding!! after this point throws.
        binding = null
    }

    override fun onResume() {

        super.onResume()
        
        // Runs on every resume, so the statistics are reloaded each time the fragment is shown
        // again.
        getParentViewModel().refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        with (binding!!) {

            firstRow.label.text = getString(R.string.at_class)
            secondRow.label.text = getString(R.string.lesson)
        
            // Both cards get the same count and duration labels; only the header rows above tell
            // class and lesson apart.
            firstCard.p.text.text = getString(R.string.absence_num)
            firstCard.q.text.text = getString(R.string.absence_duration)
            secondCard.p.text.text = getString(R.string.absence_num)
            secondCard.q.text.text = getString(R.string.absence_duration)
        }
        
        val parentViewModel = getParentViewModel()

        // The p row of each card follows a count and the q row a duration, each from its own
        // LiveData of the parent view model.
        intoView(this, parentViewModel.firstCount, binding!!.firstCard.p)
        intoView(this, parentViewModel.firstDuration, binding!!.firstCard.q)
        intoView(this, parentViewModel.secondCount, binding!!.secondCard.p)
        intoView(this, parentViewModel.secondDuration, binding!!.secondCard.q)
            
        listOf(
            binding!!.chart,
            binding!!.secondChart
        )
        .forEach { chart ->

            chart.run {

                setUsePercentValues(false)
                // In MPAndroidChart both radii are percentages of the pie radius, so the
                // translucent ring shows as a band from 36 to 40 percent around the hole.
                holeRadius = 36f
                setHoleColor(Color.TRANSPARENT)
                transparentCircleRadius = 40f
                isRotationEnabled = false
                setHighlightPerTapEnabled(false)
                setDrawCenterText(false)
                description = null
                setNoDataText(null)
                legend.f = 3
                legend.g = 2
                legend.h = 2
                with (legend) {
                    c = UnitConverter.dpToPx(14f)
                }
                legend.d = requireContext().getColor(R.color.black)
            }
        }
        
        // A single formatter instance is shared by the data sets of both charts.
        val formatter = ChartFormatter(this)

        // Resolved once into color ints and shared by both charts; with more than 18 slices the
        // data set starts again from the first color.
        val colors = listOf(
            R.color.statistics_blue,
            R.color.statistics_blue_dark,
            R.color.statistics_yellow,
            R.color.statistics_yellow_dark,
            R.color.statistics_red,
            R.color.statistics_red_dark,
            R.color.statistics_purple,
            R.color.statistics_purple_dark,
            R.color.statistics_green,
            R.color.statistics_green_dark,
            R.color.teacher_98,
            R.color.teacher_0,
            R.color.teacher_20,
            R.color.teacher_55,
            R.color.teacher_60,
            R.color.teacher_70,
            R.color.teacher_72,
            R.color.teacher_80
        )
        .map { colorRes ->
            requireContext().getColor(colorRes)
        }
        
        val firstChart = binding!!.chart
        // Each new entry list builds a fresh data set that replaces the chart's data, and
        // invalidate makes the chart redraw with it.
        parentViewModel.firstChartEntries.observe(viewLifecycleOwner) { entries ->
            val dataSet = PieDataSet(entries, "")
            dataSet.colors = colors
            dataSet.valueFormatter = formatter
            firstChart.data = PieData(dataSet)
            firstChart.invalidate()
        }

        val secondChart = binding!!.secondChart
        parentViewModel.secondChartEntries.observe(viewLifecycleOwner) { entries ->
            val dataSet = PieDataSet(entries, "")
            dataSet.colors = colors
            dataSet.valueFormatter = formatter
            secondChart.data = PieData(dataSet)
            secondChart.invalidate()
        }
    }
}
