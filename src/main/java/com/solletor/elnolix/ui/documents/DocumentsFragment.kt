/*
 * Lists the subfolders and files of a document folder and lets the user move deeper or open a
 * file. The DocumentsViewModel lives in the activity's store under a key built from DispatchLambda
 * kind 9, so it is reused when this destination is shown again with the same key. Its subfolders
 * and files LiveData fill the two parts of DocumentListAdapter, while its loading and error state
 * drive the refresh spinner and error display. Folder taps navigate to ActionOpenDocumentFolder;
 * file taps launch downloadDocument instead.
 */
package com.solletor.elnolix.ui.documents

import app.documents.ActionOpenDocumentFolder
import app.documents.DocumentFolderEntry
import app.documents.DocumentListAdapter
import app.documents.DocumentsFragmentCallback
import app.documents.FileItem
import app.documents.FolderItem
import app.documents.downloadDocument
import app.session.DispatchLambda
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.launch
import app.documents.DocumentsFragmentArgs
import app.documents.DocumentsViewModel
import app.session.LinkOpener
import app.session.ActivityUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletor.elnolix.R
import com.solletor.elnolix.databinding.DocumentsBinding
import com.solletor.elnolix.lectiokit.model.DocumentFolder

class DocumentsFragment : Fragment() {

    /**
     * Activity-scoped, so every DocumentsFragment instance in the same activity shares this view
     * model while it shows the same folder: the key is the folder's id, or "root" (DispatchLambda
     * kind 9), and DocumentsFragmentCallback kind 1 creates it for that folder.
     */
    private val viewModelLazy = lazy {
        // The CreationExtras form of create is overridden so a SavedStateHandle can be built from
        // the extras. The key is the view model class name, a hyphen, then DispatchLambda kind 9's
        // result; two instances that produce the same result get the same view model.
        ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                DocumentsFragmentCallback(this@DocumentsFragment, 1).invoke(extras.createSavedStateHandle()) as T
        })[DocumentsViewModel::class.java.name + "-" + DispatchLambda(9, this).invoke(), DocumentsViewModel::class.java]
    }

    private val viewModel: DocumentsViewModel
        get() = viewModelLazy.value

    private val navArgs: DocumentsFragmentArgs by navArgs()

    /**
     * Created with the fragment rather than with the view, so the adapter and its submitted lists
     * survive view recreation and are reattached in onViewCreated.
     */
    private val adapter = DocumentListAdapter(::onItemClicked)

    //region lifecycle

    @JvmField
    var binding: DocumentsBinding? = null

    /**
     * binding is set here and cleared in onDestroyView; onViewCreated asserts that it is non-null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.documents, container, false)
        binding = DocumentsBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only when a folder argument is present does the action bar get an Up button and the
        // folder's name as its title. The cast throws if the host is not an AppCompatActivity.
        navArgs.folder?.let { folder ->
            with(activity as AppCompatActivity) {
                with(supportActionBar) {
                    this?.setDisplayHomeAsUpEnabled(true)
                    this?.setDisplayShowTitleEnabled(true)
                    this?.title = folder.folderName
                }
            }

        }
        val binding = binding!!
        binding.recyclerView.let {
            LinkOpener.configureRecyclerView(it.recyclerView, requireContext())
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            // These texts go to the list view's own empty state, shown when the folder has nothing
            // to list.
            it.setEmptyStateTitle(getString(R.string.folderEmptyListHeadlineText))
            it.setEmptyStateSubtitle(getString(R.string.folderEmptyListSublineText))
        }
        // Folders and files are submitted separately, so either list can update without the other.
        viewModel.subfolders.observe(viewLifecycleOwner) {
            adapter.submitFolderList(it)
        }
        viewModel.files.observe(viewLifecycleOwner) {
            adapter.submitDocumentList(it)
        }
        // Loading state drives the swipe-refresh spinner, so a refresh started anywhere shows the
        // same indicator.
        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        viewModel.error.observe(viewLifecycleOwner) {
            ActivityUtils.showError(this, it)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.accent)
    }

    // endregion

    // region adapter callbacks

    private fun onItemClicked(value: DocumentFolderEntry) {
        // The when yields the directions to navigate: a folder reopens this destination with that
        // folder; a file is downloaded and opened instead (no directions).
        when (value) {
            is FolderItem -> {
                ActionOpenDocumentFolder(value.folder)
            }
            is FileItem -> {
                // The download runs in the view's lifecycle scope and is cancelled if the view is
                // destroyed first; the early return skips the navigate call below.
                viewLifecycleOwner.lifecycleScope.launch { downloadDocument(this@DocumentsFragment, value.document) }
                return
            }
            else -> {
                // Any other entry type throws IllegalArgumentException without a message.
                throw IllegalArgumentException()
            }
        }.let {
            // Only folder taps reach this point, with their ActionOpenDocumentFolder directions.
            findNavController().navigate(it)
        }
    }

    // endregion

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including on returning from a subfolder or from an opened
        // document.
        viewModel.refresh()
    }
}
