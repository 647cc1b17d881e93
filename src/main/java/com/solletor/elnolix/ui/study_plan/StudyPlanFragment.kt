/*
 * Builds the study plan screen in code, a RecyclerView wrapped in a SwipeRefreshLayout, without
 * inflating a layout. StudyPlanViewModel loads the plan through the client's studyPlan request.
 * Its entries LiveData feeds PhaseListAdapter.loadItems through a CallbackAdapter, its loading
 * state drives the spinner, and resultState's values are shown as errors. Tapping a phase reaches
 * showPhase through another CallbackAdapter. onResume calls refreshIfStale, while a swipe calls
 * refresh.
 */
package com.solletor.elnolix.ui.study_plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.documents.CallbackAdapter
import com.solletor.elnolix.R
import app.phases.PhaseListAdapter
import app.session.ActivityUtils
import app.session.BaseRefreshViewModel
import app.session.Result
import app.session.showError
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.StudyPlan
import kotlinx.serialization.KSerializer

/**
 * The study plan (drawer item nav_curriculum): the phases of each team's plan (PhaseListAdapter);
 * a phase opens PhaseFragment (CallbackAdapter case 27). Loaded through the native studyPlan action.
 */
class StudyPlanFragment : Fragment() {
    /**
     * The factory runs only when the fragment's ViewModelStore holds no StudyPlanViewModel yet.
     * The logged-in client is therefore read once, and the model keeps it across view re-creation
     * and configuration changes.
     */
    private val viewModel by viewModels<StudyPlanViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                StudyPlanViewModel(ActivityUtils.getLoggedIn(requireActivity()).elnolixClient) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id lets onViewCreated find the list again inside the refresh layout.
        val list = RecyclerView(requireContext()).apply { id = R.id.recycler_view; layoutManager = LinearLayoutManager(requireContext()) }
        return SwipeRefreshLayout(requireContext()).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refresh = view as SwipeRefreshLayout
        val adapter = PhaseListAdapter(
            CallbackAdapter(1, this, StudyPlanFragment::class.java, "showPhase", "showPhase(Lcom/solletor/elnolix/lectiokit/model/Phase;)V", 0, 27)
        )
        // Child 0 of a SwipeRefreshLayout is its own spinner: the list is found by its id.
        refresh.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = adapter
        refresh.setOnRefreshListener { viewModel.refresh() }
        val showEntries = CallbackAdapter(1, adapter, PhaseListAdapter::class.java, "loadItems", "loadItems(Ljava/util/List;)V", 0, 28)
        // entries is null until a result holds a plan, and null values are skipped, so the adapter
        // keeps its last items instead of being cleared.
        viewModel.entries.observe(viewLifecycleOwner) { entries -> if (entries != null) showEntries.invoke(entries) }
        // Only true shows the spinner; false or null hides it.
        viewModel.asLiveData().observe(viewLifecycleOwner) { refresh.isRefreshing = it == true }
        viewModel.resultState.observe(viewLifecycleOwner) { showError(it as Exception) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshIfStale()
    }
}

/** The signed-in user's study plan. */
class StudyPlanViewModel(private val client: ElnolixClient) : BaseRefreshViewModel() {
    /**
     * A missing result, value or entries list each maps to null.
     */
    val entries: LiveData<List<*>?> = resultLiveData.map { ((it as Result?)?.value as StudyPlan?)?.entries }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(): StudyPlan =
        client.sendRequest("studyPlan", emptyMap(), StudyPlan.Companion.serializer() as KSerializer<StudyPlan>)
}
