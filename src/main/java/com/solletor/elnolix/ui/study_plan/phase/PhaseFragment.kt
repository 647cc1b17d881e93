package com.solletor.elnolix.ui.study_plan.phase

import app.session.DispatchLambda
import app.session.FunctionObserver
import app.session.ServiceHolder
import app.session.ViewModelFactorySupplier
import app.session.ViewModelStoreSupplier
import app.databinding.DetailRowBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import f1.ContentBinding
import f1.PhaseInfoBinding
import session.RefreshListener
import v5.FragmentAction
import v5.NavArgsFactory
import v5.PhaseFragmentArgs
import v5.PhaseViewModel

class PhaseFragment : Fragment() {
    var binding: ContentBinding? = null
    val navArgs: PhaseFragmentArgs by NavArgsLazy(PhaseFragmentArgs::class, NavArgsFactory(0, this))
    private val viewModelHolder = ServiceHolder(
        DispatchLambda(18, this),
        PhaseViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this, FragmentAction(this, 2), 1),
    )
    val viewModel: PhaseViewModel
        get() = viewModelHolder.value as PhaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131427409, container, false)

        var missingId = 2131231367
        val phaseInfo = ViewLookup.findChildViewById<View>(view, 2131231367)
        if (phaseInfo != null) {
            var missingInnerId = 2131231509
            val title = ViewLookup.findChildViewById<TextView>(phaseInfo, 2131231509)
            if (title != null) {
                missingInnerId = 2131231510
                val detail = ViewLookup.findChildViewById<TextView>(phaseInfo, 2131231510)
                if (detail != null) {
                    phaseInfo as LinearLayout
                    val phaseInfoBinding = PhaseInfoBinding(title, detail)
                    missingId = 2131231368
                    val navigation = ViewLookup.findChildViewById<View>(view, 2131231368)
                    if (navigation != null) {
                        val navigationBinding = DetailRowBinding.bind(navigation)
                        missingId = 2131231491
                        val scrollView = ViewLookup.findChildViewById<SwipeRefreshLayout>(view, 2131231491)
                        if (scrollView != null) {
                            val root = view as FrameLayout
                            binding = ContentBinding(root, phaseInfoBinding, navigationBinding, scrollView)
                            return root
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
            }
            throw NullPointerException("Missing required view with ID: " + phaseInfo.resources.getResourceName(missingInnerId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar
            ?.title = viewModel.phase.title

        (binding!!.navigation as DetailRowBinding).label.text = getString(2131886526)
        ((binding!!.phaseInfo as PhaseInfoBinding).detail as TextView).text = getString(2131886525)

        viewModel.content.observe(
            viewLifecycleOwner,
            FunctionObserver(
                26,
                FragmentAction(this, 0)
            )
        )

        (binding!!.scrollView as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(6, this))
        (binding!!.scrollView as SwipeRefreshLayout).setColorSchemeResources(2131034994)

        viewModel.refreshState().observe(viewLifecycleOwner, FunctionObserver(26, FragmentAction(this, 1)))
    }
}
