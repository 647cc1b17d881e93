/*
 * Shows one assignment as labelled detail rows, section headings, a progress bar and two rating
 * containers inside a swipe-to-refresh layout. onCreateView resolves every required child into an
 * AssignmentDetailBinding and throws if any is absent. onViewCreated then fills the fixed texts,
 * observes the view model's state and LiveData and hooks the refresh gesture to RefreshListener.
 * The view model comes from the activity's ViewModelStore keyed by the assignment's id, and
 * onResume calls its refreshIfStale. bindOptionalText fills one row from a selector over the
 * assignment and the current state, hiding the row when the selector yields null.
 */
package com.solletor.elnolix.ui.assignments

import app.session.FunctionObserver
import session.RefreshListener
import app.databinding.AssignmentDetailBinding
import app.databinding.DetailRowBinding
import W3.u0
import app.assignments.AssignmentDetailLambda
import app.assignments.AssignmentDetailFragmentArgs
import app.assignments.AssignmentDetailViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.session.ViewModelFactory
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import h.j_2

class AssignmentDetailFragment :
    Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * so it relies on onCreateView having returned normally.
     */
    @JvmField
    var binding: AssignmentDetailBinding? = null

    /**
     * Holds the navArgs delegate object rather than delegating a property, so callers read the
     * arguments through .value, as the viewModel lookup does.
     */
    @JvmField
    val navArgs = navArgs<AssignmentDetailFragmentArgs>()
    /**
     * The view model is scoped to the activity, so the assignment and its state outlive this
     * fragment's view; it is keyed by the assignment's id, so each assignment has its own.
     */
    val viewModel by lazy {
        // requireActivity throws when the fragment is not attached, so the first access to
        // viewModel must happen while attached, as it does from onViewCreated and onResume.
        ViewModelProvider(requireActivity().viewModelStore, ViewModelFactory(this, AssignmentDetailLambda(this, 0)))
            .get(navArgs.value.assignment.id, AssignmentDetailViewModel::class.java)
    }

    /**
     * Builds the binding through a fixed chain of nineteen child lookups; either all of them
     * succeed or the method throws, so it never returns with binding left null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131427389, container, false)
        // A row is bound with DetailRowBinding.bind only when its child was found; a missing child
        // leaves the binding null and sends control to the matching else branch at the bottom.
        val row1Binding = (u0.h(view, 2131230901) as View?)?.let { DetailRowBinding.bind(it) }
        if (row1Binding != null) {
            val row2Binding = (u0.h(view, 2131230902) as View?)?.let { DetailRowBinding.bind(it) }
            if (row2Binding != null) {
                val row3Binding = (u0.h(view, 2131230904) as View?)?.let { DetailRowBinding.bind(it) }
                if (row3Binding != null) {
                    val row4Binding = (u0.h(view, 2131230905) as View?)?.let { DetailRowBinding.bind(it) }
                    if (row4Binding != null) {
                        val row5Binding = (u0.h(view, 2131230906) as View?)?.let { DetailRowBinding.bind(it) }
                        if (row5Binding != null) {
                            val row6Binding = (u0.h(view, 2131230907) as View?)?.let { DetailRowBinding.bind(it) }
                            if (row6Binding != null) {
                                val row7Binding = (u0.h(view, 2131230908) as View?)?.let { DetailRowBinding.bind(it) }
                                if (row7Binding != null) {
                                    // The cast to ProgressBar? passes null through but throws
                                    // ClassCastException if the found view is of another type; the
                                    // same holds for the two LinearLayout casts below.
                                    val progressBar = u0.h(view, 2131230909) as ProgressBar?
                                    if (progressBar != null) {
                                        // The two rating containers are kept as plain
                                        // LinearLayouts rather than wrapped in a row binding.
                                        val ratingRow1 = u0.h(view, 2131230910) as LinearLayout?
                                        if (ratingRow1 != null) {
                                            val ratingRow2 = u0.h(view, 2131230911) as LinearLayout?
                                            if (ratingRow2 != null) {
                                                // Row lookups resume after the rating containers;
                                                // the fixed order of checks decides which missing
                                                // view the error reports.
                                                val row8Binding = (u0.h(view, 2131230912) as View?)?.let { DetailRowBinding.bind(it) }
                                                if (row8Binding != null) {
                                                    val row9Binding = (u0.h(view, 2131230914) as View?)?.let { DetailRowBinding.bind(it) }
                                                    if (row9Binding != null) {
                                                        val row10Binding = (u0.h(view, 2131230915) as View?)?.let { DetailRowBinding.bind(it) }
                                                        if (row10Binding != null) {
                                                            val row11Binding = (u0.h(view, 2131230916) as View?)?.let { DetailRowBinding.bind(it) }
                                                            if (row11Binding != null) {
                                                                val row12Binding = (u0.h(view, 2131230918) as View?)?.let { DetailRowBinding.bind(it) }
                                                                if (row12Binding != null) {
                                                                    // These three children are bound with bindSection
                                                                    // instead of bind, while still producing the same
                                                                    // DetailRowBinding type.
                                                                    val row13Binding = (u0.h(view, 2131231431) as View?)?.let { DetailRowBinding.bindSection(it) }
                                                                    if (row13Binding != null) {
                                                                        val row14Binding = (u0.h(view, 2131231432) as View?)?.let { DetailRowBinding.bindSection(it) }
                                                                        if (row14Binding != null) {
                                                                            val row15Binding = (u0.h(view, 2131231433) as View?)?.let { DetailRowBinding.bindSection(it) }
                                                                            if (row15Binding != null) {
                                                                                // Checked last, so this view is reported only when
                                                                                // every earlier child was found.
                                                                                val swipeRefreshLayout = u0.h(view, 2131231491) as SwipeRefreshLayout?
                                                                                if (swipeRefreshLayout != null) {
                                                                                    // The argument order must match the constructor's
                                                                                    // parameter order: most arguments share the type
                                                                                    // DetailRowBinding, so swapping two would still
                                                                                    // compile but fill the wrong rows.
                                                                                    binding = AssignmentDetailBinding(
                                                                                        view as FrameLayout,
                                                                                        row1Binding,
                                                                                        row2Binding,
                                                                                        row3Binding,
                                                                                        row4Binding,
                                                                                        row5Binding,
                                                                                        row6Binding,
                                                                                        row7Binding,
                                                                                        progressBar,
                                                                                        ratingRow1,
                                                                                        ratingRow2,
                                                                                        row8Binding,
                                                                                        row9Binding,
                                                                                        row10Binding,
                                                                                        row11Binding,
                                                                                        row12Binding,
                                                                                        row13Binding,
                                                                                        row14Binding,
                                                                                        row15Binding,
                                                                                        swipeRefreshLayout
                                                                                    )
                                                                                    // Returns the inflated view itself, which the
                                                                                    // constructor call above has already required to be
                                                                                    // a FrameLayout.
                                                                                    return view
                                                                                } else {
                                                                                    // Each else branch reports the id checked at its own
                                                                                    // level, so the message names the first missing view
                                                                                    // in lookup order; throw has type Nothing, so the
                                                                                    // return never completes.
                                                                                    return view.resources.getResourceName(2131231491).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                                                }
                                                                            } else {
                                                                                return view.resources.getResourceName(2131231433).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                                            }
                                                                        } else {
                                                                            return view.resources.getResourceName(2131231432).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                                        }
                                                                    } else {
                                                                        return view.resources.getResourceName(2131231431).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                                    }
                                                                } else {
                                                                    return view.resources.getResourceName(2131230918).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                                }
                                                            } else {
                                                                return view.resources.getResourceName(2131230916).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                            }
                                                        } else {
                                                            return view.resources.getResourceName(2131230915).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                        }
                                                    } else {
                                                        return view.resources.getResourceName(2131230914).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                    }
                                                } else {
                                                    return view.resources.getResourceName(2131230912).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                                }
                                            } else {
                                                return view.resources.getResourceName(2131230911).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                            }
                                        } else {
                                            return view.resources.getResourceName(2131230910).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                        }
                                    } else {
                                        return view.resources.getResourceName(2131230909).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                    }
                                } else {
                                    return view.resources.getResourceName(2131230908).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                                }
                            } else {
                                return view.resources.getResourceName(2131230907).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                            }
                        } else {
                            return view.resources.getResourceName(2131230906).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                        }
                    } else {
                        return view.resources.getResourceName(2131230905).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                    }
                } else {
                    return view.resources.getResourceName(2131230904).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                }
            } else {
                return view.resources.getResourceName(2131230902).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
            }
        } else {
            // The outermost branch runs when the very first row is absent, before any other child
            // has been looked up.
            return view.resources.getResourceName(2131230901).let { missingId -> throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
        }
    }

    /**
     * Runs after onCreateView has returned, so binding is set here; reading viewModel.assignment
     * for the title may be what first creates the lazy viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ((activity as j_2).u())?.setTitle(viewModel.assignment.title)
        // The fixed texts come from string resources and are set once per created view, before any
        // observer is registered.
        binding!!.run {
            // The three section rows take their text in value, whereas the detail rows below take
            // theirs in label.
            sectionHeader1.value.text = getString(2131886200)
            sectionHeader2.value.text = getString(2131886194)
            sectionHeader3.value.text = getString(2131886196)
            teacherRow.label.text = getString(2131886212)
            hoursRow.label.text = getString(2131886211)
            dueRow.label.text = getString(2131886195)
            groupRow.label.text = getString(2131886214)
            statusRow.label.text = getString(2131886202)
            priorityRow.label.text = getString(2131886190)
            roomRow.label.text = getString(2131886199)
            noteRow.label.text = getString(2131886201)
            progressRow.label.text = getString(2131886189)
            ownerRow.label.text = getString(2131886206)
            titleRow.label.text = getString(2131886197)
            commentRow.label.text = getString(2131886198)
        }
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so a recreated
        // view does not stack duplicate observers.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(9, AssignmentDetailLambda(this, 1)))
        // The refresh gesture is handled by a RefreshListener built with this fragment.
        binding!!.refresh.setOnRefreshListener(RefreshListener(17, this))
        binding!!.refresh.setColorSchemeResources(2131034994)
        // This second observer also uses the view lifecycle, so both are removed together in
        // onDestroyView.
        viewModel.asLiveData().observe(viewLifecycleOwner, FunctionObserver(9, AssignmentDetailLambda(this, 2)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every view reference held through the binding, so the destroyed hierarchy can
        // be collected while the fragment lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from another screen; any condition for
        // reloading is decided inside the call.
        viewModel.refreshIfStale()
    }

    /**
     * The selector gets the assignment and the state's current value, which is null before the
     * first emission, and its result is cast to String?, so a non-String result throws
     * ClassCastException; for example, a result of "Room 4" is shown in value and the row becomes
     * visible, while null hides the row.
     */
    fun bindOptionalText(
        row: DetailRowBinding,
        selector: (Any?, Any?) -> Any?
    ) {
        val it = selector.invoke(viewModel.assignment, viewModel.state.value) as String?
        if (it != null) {
            row.value.text = it
            // 0 is View.VISIBLE, which restores a row hidden by an earlier null result.
            row.root.visibility = 0
        } else {
            // 8 is View.GONE, so the hidden row also takes up no space in the layout.
            row.root.visibility = 8
        }
    }
}
