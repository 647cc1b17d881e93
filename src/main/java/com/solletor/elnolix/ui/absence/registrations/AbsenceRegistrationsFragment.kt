/*
 * Lists absence registrations in an empty-state recycler view and opens a registrations screen
 * when an item or a group header is tapped. Data comes from the parent AbsenceFragment's
 * summaryViewModel, cast to AbsenceRepository: onResume asks it to refresh, and onViewCreated
 * passes every emission of liveAbsences to the adapter. Taps from the adapter reach onItemClicked
 * or onHeaderClicked, and both end in the same navigation path, which ignores repeat taps and
 * empty lists.
 */
package com.solletor.elnolix.ui.absence.registrations

import app.absence.list.AbsenceListAdapter
import app.absence.list.AbsenceRepository
import absencenav.Registrations
import app.session.LinkOpener
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration
import com.solletor.elnolix.ui.EmptyStateRecyclerView
import com.solletor.elnolix.ui.absence.AbsenceFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import progress.ProgressBarBinding
import views.ViewFinder

class AbsenceRegistrationsFragment : Fragment() {

    var binding: ProgressBarBinding? = null
    /**
     * Built together with the fragment, before any view exists, and calls back into the two
     * methods below.
     */
    val adapter = AbsenceListAdapter(::onItemClicked, ::onHeaderClicked)

    fun onItemClicked(registration: AbsenceRegistration) {

        // A single tap is treated like a header holding one item, so both paths share the same
        // checks.
        onHeaderClicked(listOf(registration))
    }
    
    fun onHeaderClicked(absences: List<AbsenceRegistration>) {

        with (findNavController()) {

            // Navigates only from the absence screen (nav_absence). A second tap after navigation
            // has started finds another destination and is ignored.
            if (currentDestination?.id != R.id.nav_absence) {
                
                return
            }
            
            // An empty group has nothing to show, so no navigation happens.
            if (absences.isEmpty()) {

                return
            }
            
            // The list is copied into an array for the navigation arguments.
            val direction = Registrations(

                absences.toTypedArray()
            )
            
            navigate(direction)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_absence_registrations, container, false)
        // The fragment cannot work without the recycler_view child, so the error names that id.
        val recycler = ViewFinder.findChildViewById(view, R.id.recycler_view) as EmptyStateRecyclerView?
        if (recycler == null) {
            val resourceName = view.resources.getResourceName(R.id.recycler_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as NestedScrollView
        binding = ProgressBarBinding(root, recycler)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views can be collected once the view is gone; binding!! afterward throws.
        binding = null
    }

    /**
     * Refreshes on each resume; the parent must be an AbsenceFragment whose summaryViewModel value
     * is an AbsenceRepository, or the casts throw.
     */
    override fun onResume() {
        super.onResume()

        (requireParentFragment() as AbsenceFragment)
            .summaryViewModel
            .value.let { it as AbsenceRepository }
            .refresh()
    }

    /**
     * Must run after onCreateView has set binding; observing with viewLifecycleOwner stops updates
     * when the view is destroyed, and each emission is cast to a list of AbsenceRegistration and
     * handed to adapter.update.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // The link setup and a vertical list layout go on the inner recyclerView, not on the
        // wrapper.
        binding!!.recycler.recyclerView.run {

            LinkOpener.configureRecyclerView(this, requireContext())
            layoutManager = LinearLayoutManager(requireContext())
        }
        
        // The adapter and both empty-state texts are set on the wrapper itself, before any data
        // arrives.
        binding!!.recycler.setAdapter(adapter)
        binding!!.recycler.setEmptyStateTitle(getString(R.string.no_absences))
        binding!!.recycler.setEmptyStateSubtitle(getString(R.string.no_absences_subtitle))
        
        (requireParentFragment() as AbsenceFragment)
            .summaryViewModel
            .value.let { it as AbsenceRepository }
            .liveAbsences
            .observe(
                viewLifecycleOwner,
                { adapter.update(it as List<AbsenceRegistration>) }
            )
    }
}
