/*
 * Shows a searchable, pull-to-refresh contact list split into people, rooms and resources
 * sections, backed by a ContactsViewModel shared with the hosting activity. Picking a tab in the
 * options menu writes that section into sectionState and reloads. Observing sectionState re-runs
 * updateMenuVisibility, which relies on optionsMenu captured in onCreateOptionsMenu. SearchView
 * text flows into searchQuery, while the contacts, loading and error LiveData drive the adapter,
 * the refresh spinner and the error display.
 */
package com.solletor.elnolix.ui.contacts

import app.contacts2.ContactListAdapter
import app.contacts2.ContactSectionsState
import app.contacts2.ContactsViewModel
import app.session.ActivityUtils
import app.session.DispatchLambda
import app.session.LinkOpener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletor.elnolix.R
import com.solletor.elnolix.databinding.ContactsBinding

class ContactsFragment :
    Fragment(),
    SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    /**
     * Scoped to the activity, so section and query state outlive this fragment's view. The factory
     * reads the logged-in session from the activity, so the fragment must be attached when
     * viewModel is first read.
     */
    private val viewModelLazy = activityViewModels<ContactsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ContactsViewModel(ActivityUtils.getLoggedIn(requireActivity())) as T
        }
    }

    val viewModel: ContactsViewModel
        get() = viewModelLazy.value

    val adapterLazy =
        lazy {
            // Created on first access and then reused for every view this fragment creates; the
            // cast throws ClassCastException if DispatchLambda kind 7 yields any other type.
            DispatchLambda(7, this).invoke() as ContactListAdapter
        }

    // region menu
    private val tabMenuIds = setOf(
        R.id.tabPeopleMenuItem,
        R.id.tabRoomsMenuItem,
        R.id.tabResourcesMenuItem
    )

    /**
     * Stays null until onCreateOptionsMenu runs; until then updateMenuVisibility changes nothing,
     * because findItem is reached through a safe call.
     */
    var optionsMenu: Menu? = null

    // Hides the tab menu item of the section that is currently shown.
    private fun updateMenuVisibility() {
        val currentState = viewModel.sectionState.value
        val idsToShow = when (currentState) {
            // For example, in SHOWING_PEOPLE idsToShow holds only the rooms and resources ids, so
            // only the people item is hidden.
            ContactSectionsState.SHOWING_PEOPLE -> tabMenuIds - setOf(R.id.tabPeopleMenuItem)
            ContactSectionsState.SHOWING_ROOMS -> tabMenuIds - setOf(R.id.tabRoomsMenuItem)
            ContactSectionsState.SHOWING_RESOURCES -> tabMenuIds - setOf(R.id.tabResourcesMenuItem)
            // With no section chosen yet, all three tab items are shown.
            null -> tabMenuIds
        }
        // Every tab id is assigned explicitly, so an item hidden for the previous section becomes
        // visible again when the section changes.
        tabMenuIds.forEach { id -> optionsMenu?.findItem(id)?.isVisible = id in idsToShow }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.contacts, menu)
        this.optionsMenu = menu
        // The search item's action view is cast to SearchView, and this fragment receives both its
        // text changes and its close event.
        menu.findItem(R.id.subjectSearchMenuItem)?.let { it.actionView as SearchView }
            ?.apply {
                setOnQueryTextListener(this@ContactsFragment)
                setOnCloseListener(this@ContactsFragment)
            }
        // Applies the current section at once, since the sectionState observer may have fired
        // before the menu existed.
        updateMenuVisibility()
    }
    // endregion

    // region lifecycle
    private var _binding: ContactsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.contacts, container, false)
        _binding = ContactsBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.setHasOptionsMenu(true)
        // Observers use viewLifecycleOwner, so they are removed with the view and never run
        // against a null binding.
        viewModel.sectionState.observe(viewLifecycleOwner) {
            updateMenuVisibility()
        }
        val binding = binding
        LinkOpener.configureRecyclerView(binding.recyclerView, requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterLazy.value
        viewModel.contacts.observe(viewLifecycleOwner) {
            adapterLazy.value.submitList(it)
        }
        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        viewModel.error.observe(viewLifecycleOwner) { ex: Exception ->
            ActivityUtils.showError(this, ex)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.accent)
    }
    // endregion

    override fun onQueryTextSubmit(query: String?): Boolean = true

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every change, including a cleared field's empty string, is written straight to
        // searchQuery.
        viewModel.searchQuery.value = newText
        return true
    }

    override fun onClose(): Boolean {
        // Closing sets the query to null rather than an empty string; returning true overrides the
        // SearchView's default clearing and dismissing.
        viewModel.searchQuery.value = null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.tabPeopleMenuItem -> {
                viewModel.sectionState.value = ContactSectionsState.SHOWING_PEOPLE
                // Each section switch is followed by reload, so the list reflects the newly chosen
                // section.
                viewModel.reload()
                true
            }
            R.id.tabRoomsMenuItem -> {
                viewModel.sectionState.value = ContactSectionsState.SHOWING_ROOMS
                viewModel.reload()
                true
            }
            R.id.tabResourcesMenuItem -> {
                viewModel.sectionState.value = ContactSectionsState.SHOWING_RESOURCES
                viewModel.reload()
                true
            }
            else -> false
        }

    override fun onResume() {
        super.onResume()
        // load runs on every resume, while pull-to-refresh calls refresh and tab switches call
        // reload.
        viewModel.load()
    }
}
