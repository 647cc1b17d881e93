/*
 * Shows a searchable contact list for picking contacts, backed by a ContactPickerViewModel that
 * belongs to this fragment alone. Text typed into the SearchView is written to queryLiveData, and
 * filteredContacts is observed for the lifetime of the view through FunctionObserver kind 15
 * wrapping ContactPickerCallback kind 0. Row taps reach onContactClicked through the
 * CallbackDispatcher handed to the adapter. navArgs exposes the navigation arguments.
 */
package com.solletor.elnolix.ui.contacts.picker

import app.contacts.picker.ContactPickerCallback
import app.contacts.picker.ContactPickerViewModel
import app.contacts.picker.ContactListAdapter
import app.session.FunctionObserver
import app.session2.CallbackDispatcher
import app.session.LinkOpener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletor.elnolix.R
import com.solletor.elnolix.databinding.ContactPickerBinding

class ContactPickerFragment :
    Fragment(),
    SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

    companion object

    /**
     * Scoped to this fragment, not the activity, so each picker instance gets its own
     * queryLiveData. The factory ignores modelClass and casts whatever ContactPickerCallback kind
     * 1 returns for empty CreationExtras.
     */
    private val viewModelLazy = viewModels<ContactPickerViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ContactPickerCallback(this@ContactPickerFragment, 1).invoke(CreationExtras.Empty) as T
        }
    }

    val viewModel: ContactPickerViewModel
        get() = viewModelLazy.value

    /**
     * Exposed as a plain JVM field and built on first access, so one adapter instance serves every
     * view this fragment creates.
     */
    @JvmField
    val adapterLazy =
        lazy {
            // A tapped contact is toggled and the selection handed back (CallbackDispatcher case 22).
            ContactListAdapter(CallbackDispatcher(1, this, ContactPickerFragment::class.java, "onContactClicked", "onContactClicked(Lcom/solletor/elnolix/lectiokit/model/Contact;)V", 0, 22))
        }

    // region `args`

    @JvmField
    val navArgs = navArgs<app.contacts.picker.ContactPickerFragmentArgs>()

    // endregion

    // region menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.contacts_search, menu)
        // If the menu has no search item, the safe calls below skip all SearchView setup.
        val contactSearchMenuItem = menu.findItem(R.id.subjectSearchMenuItem)
        val searchView = contactSearchMenuItem?.let { it.actionView as SearchView }
        searchView?.setOnQueryTextListener(this)
        searchView?.setOnCloseListener(this)
        // The field is shown expanded instead of as an icon, so the user can type immediately.
        searchView?.isIconifiedByDefault = false
        searchView?.queryHint = getString(R.string.addContactViewSearchFieldPlaceholderText)
    }

    // endregion

    // region lifecycle

    private var _binding: ContactPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.contact_picker, container, false)
        _binding = ContactPickerBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        val binding = binding
        LinkOpener.configureRecyclerView(binding.recyclerView, requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterLazy.value
        // Bound to viewLifecycleOwner, so the observer stops receiving filteredContacts updates
        // once the view is destroyed.
        viewModel.filteredContacts.observe(viewLifecycleOwner, FunctionObserver(15, ContactPickerCallback(this, 0)))
    }

    // endregion
    // region OnQueryTextListener

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting needs no extra work because every text change already updates the query.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each change, including an empty string, replaces the query value.
        viewModel.queryLiveData.value = newText
        return true
    }

    override fun onClose(): Boolean {
        viewModel.queryLiveData.value = null
        // The query is reset to null; returning false lets the SearchView perform its default
        // clearing and dismissing.
        return false
    }

    // endregion
}
