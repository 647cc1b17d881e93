/*
 * Shows one activity as a tabbed pager with swipe-to-refresh, taking the activity and the starting
 * tab from its navigation arguments. onCreateView inflates the layout and gathers the pager,
 * refresh layout and tab bar into a RefreshBinding. onViewCreated then wires that binding to an
 * ActivityPagerAdapter, a TabLayoutMediator and the ActivityDetailsViewModel's LiveData, so it
 * depends on onCreateView having run first. For a user whose role is TEACHER, one menu item is
 * made visible, and selecting it navigates to ActionEditActivity for the same activity.
 */
package com.solletor.elnolix.ui.activity

import com.google.android.material.tabs.TabLayoutMediator
import text.ActivityFormatter.formatTeams
import app.session.ActivityUtils
import app.session.DispatchLambda
import app.session.FunctionObserver
import app.session.ServiceHolder
import app.session.ViewModelFactorySupplier
import app.session.ViewModelStoreSupplier
import app.session.showError
import elnolix.model.UserRole
import W3.u0
import app.activity.ActivityTabConfigurator
import app.activity.ActivityRefreshObserver
import app.activity.ActionEditActivity
import app.activity.ActivityPagerAdapter
import app.activity.ActivityDetailsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.solletor.elnolix.lectiokit.model.Contact
import f1.RefreshBinding
import androidx.appcompat.app.AppCompatActivity

class ActivityFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated rely on
     * onCreateView having returned normally.
     */
    @JvmField
    var binding: RefreshBinding? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ActivityPagerAdapter
    /**
     * Supplies the activity and the starting tab; the navArgs delegate reads them from the
     * fragment's arguments on first access.
     */
    val args by navArgs<ActivityFragmentArgs>()
    // Keyed by the activity's id in the activity's store, as the tabs look it up, so all three
    // share one view model.
    @JvmField
    val viewModel = ServiceHolder(
        DispatchLambda(4, this), ActivityDetailsViewModel::class, ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this, ActivityRefreshObserver(this, 1), 1)
    )

    /**
     * Declaration order fixes each constant's ordinal, and onViewCreated uses the selected tab's
     * ordinal as the pager page index.
     */
    enum class Tabs { INFO, HOMEWORK, ADDITIONAL_CONTENT }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated before the role check, because findItem below can only see items
        // that are already in the menu.
        inflater.inflate(2131558400, menu)
        val user = ActivityUtils.getLoggedIn(requireActivity()).user
        if (user.role == UserRole.TEACHER) {
            // The null check keeps a menu without this id from crashing the role branch.
            val item = menu.findItem(2131230818)
            if (item != null) {
                item.isVisible = true
            }
        }
    }

    /**
     * Either all three children resolve and the binding is set, or the method throws; the only
     * normal return comes after the assignment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val view = inflater.inflate(2131427386, container, false)
        // id always holds the view currently being looked up, so the error below names the first
        // one missing; for example, if the pager is found but the refresh layout is not, id ends
        // at the refresh layout's value.
        var id = 2131231351
        val pager = u0.h(view, 2131231351) as ViewPager2?
        if (pager != null) {
            id = 2131231491
            val swipeRefresh = u0.h(view, 2131231491) as SwipeRefreshLayout?
            if (swipeRefresh != null) {
                id = 2131231494
                val tabLayout = u0.h(view, 2131231494) as TabLayout?
                if (tabLayout != null) {
                    // The cast needs the layout's root to be a LinearLayout, otherwise it throws
                    // ClassCastException.
                    val outerRoot = view as LinearLayout
                    binding = RefreshBinding(
                        outerRoot,
                        pager,
                        swipeRefresh,
                        tabLayout
                    )
                    return outerRoot
                } 
            } 
        } 
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed views are not kept while the fragment
        // instance lives on, for example on the back stack.
        binding = null
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The edit item returns true whether or not navigation happens, so the event counts as
        // consumed; any other item returns false.
        if (item.itemId == 2131230818) {
            val navController = findNavController()
            // Navigates only while the controller is still at this destination; once a first tap
            // has moved it away, a repeated tap does nothing.
            if (navController.currentDestination?.id == 2131231271) {
                // Opens the edit action for this activity with an empty contact array.
                navController.navigate(ActionEditActivity(args.activity, emptyArray<Contact>()))
            }
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ((activity as AppCompatActivity).supportActionBar)?.run {
            // Falls back to the formatted team list when the activity has no title.
            title = args.activity.title ?: formatTeams(args.activity.teams)
        }
        // Without this the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
        pagerAdapter = ActivityPagerAdapter(this, args, ActivityUtils.getLoggedIn(requireActivity()))
        (binding!!.pager as ViewPager2).adapter = pagerAdapter
        (binding!!.pager as ViewPager2).setCurrentItem(args.selectedTab.ordinal, false)
        // attach must come after the adapter is set above, because the mediator needs the pager's
        // adapter to build the tabs.
        TabLayoutMediator(binding!!.tabLayout as TabLayout, binding!!.pager as ViewPager2, ActivityTabConfigurator(this)).attach()
        (binding!!.refreshLayout as SwipeRefreshLayout).setOnRefreshListener(ActivityTabConfigurator(this))
        (binding!!.refreshLayout as SwipeRefreshLayout).setColorSchemeResources(2131034994)
        (viewModel.value as ActivityDetailsViewModel).asLiveData().observe(viewLifecycleOwner, FunctionObserver(6, ActivityRefreshObserver(this, 0)))
        (viewModel.value as ActivityDetailsViewModel).resultState.observe(viewLifecycleOwner, FunctionObserver(6, this::showError))
    }

}
