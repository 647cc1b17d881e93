/*
 * Shows the message thread list inside a swipe-to-refresh layout, with an empty state, a floating
 * button and an options menu. onCreateView builds a ContentBinding whose firstChild is the
 * floating button, secondChild the EmptyStateRecyclerView and thirdChild the SwipeRefreshLayout.
 * onViewCreated then wires those views to MessageInboxViewModel and the adapter: threads go to the
 * adapter's submitList, loading goes to an InboxObserver, and the base state goes to
 * presentException. onResume hands a TokenRefreshChecker to g6.w_2.r on every resume. The menu
 * item hands over a MarkAllReadAction built around the client's markAllMessagesRead.
 */
package com.solletor.elnolix.ui.messages.inbox;

import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityUtils;
import app.session.BaseCacheViewModel;
import session.RefreshListener;
import app.session.ViewModelFactorySupplier;
import common.FragmentOwnerLambda;
import app.session.FunctionObserver;
import app.session.LinkOpener;
import app.session.TokenRefreshChecker;
import app.session.ServiceHolder;

import V5.t_2;

import W3.u0;

import actions.ClickAction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.ui.EmptyStateRecyclerView;

import app.documents.CallbackAdapter;

import binding.ContentBinding;

import messageinbox.MessageThreadAdapter;
import messageinbox.InboxObserver;
import messageinbox.MarkAllReadAction;
import messageinbox.MessageInboxViewModel;

public final class MessageInboxFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every read in
     * onViewCreated goes through checkNotNull.
     */
    public ContentBinding binding;

    /**
     * Every read of the view model in this class goes through getValue() on this holder, which is
     * built from the view-model class, two FragmentOwnerLambda instances and a factory supplier
     * wrapping an InboxObserver.
     */
    public final ServiceHolder viewModel = new ServiceHolder(t_2.a(MessageInboxViewModel.class), new FragmentOwnerLambda(this, 0), new ViewModelFactorySupplier(this, new InboxObserver(this, 1), 0), new FragmentOwnerLambda(this, 1));

    /**
     * A tapped thread is routed to onItemClicked and a delete tap to onDeleteItemClicked, each
     * taking a MessageThread. Being a field, the same adapter is set again on each new view in
     * onViewCreated.
     */
    public final MessageThreadAdapter adapter = new MessageThreadAdapter(new CallbackAdapter(1, this, MessageInboxFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/MessageThread;)V", 0, 9), new CallbackAdapter(1, this, MessageInboxFragment.class, "onDeleteItemClicked", "onDeleteItemClicked(Lcom/solletor/elnolix/lectiokit/model/MessageThread;)V", 0, 10));

    /**
     * Typed shortcut for the holder's value; onViewCreated uses it where only the
     * BaseCacheViewModel state is needed.
     */
    public final MessageInboxViewModel getViewModel() {
        return (MessageInboxViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // These items appear only because onViewCreated calls setHasOptionsMenu(true).
        menuInflater.inflate(2131558407, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false leaves attaching the root to the Fragment machinery, which adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(2131427404, viewGroup, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // missing child; each later lookup runs only if the earlier ones returned non-null.
        int i = 2131231072;
        FloatingActionButton floatingActionButton = (FloatingActionButton) u0.h(inflate, 2131231072);
        if (floatingActionButton != null) {
            i = 2131231181;
            EmptyStateRecyclerView emptyStateRecyclerView = (EmptyStateRecyclerView) u0.h(inflate, 2131231181);
            if (emptyStateRecyclerView != null) {
                i = 2131231491;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) u0.h(inflate, 2131231491);
                if (swipeRefreshLayout != null) {
                    // The children are stored in order: button as firstChild, list as secondChild,
                    // refresh layout as thirdChild; the trailing 7 is passed through as given.
                    this.binding = new ContentBinding((FrameLayout) inflate, floatingActionButton, emptyStateRecyclerView, swipeRefreshLayout, 7);
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                    return frameLayout;
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the list is missing, i was
        // last set to the list's id, and getResourceName turns that id into the name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views while the fragment itself may outlive them; onCreateView assigns a
        // fresh binding next time.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Other items return false, leaving them to other handlers.
        if (menuItem.getItemId() != 2131230821) {
            return false;
        }
        MessageInboxViewModel messageInboxViewModel = (MessageInboxViewModel) this.viewModel.getValue();
        // Wraps the client's suspending markAllMessagesRead as a callback so MarkAllReadAction can
        // invoke it with the view model.
        CallbackAdapter callbackAdapter = new CallbackAdapter(1, messageInboxViewModel.client, ElnolixClient.class, "markAllMessagesRead", "markAllMessagesRead(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13);
        g6.w_2.r(e0_2.h(messageInboxViewModel), null, null, new MarkAllReadAction(messageInboxViewModel, callbackAdapter, null), 3);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MessageInboxViewModel messageInboxViewModel = (MessageInboxViewModel) this.viewModel.getValue();
        g6.w_2.r(e0_2.h(messageInboxViewModel), null, null, new TokenRefreshChecker(messageInboxViewModel, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        ContentBinding contentBinding = this.binding;
        Intrinsics.checkNotNull(contentBinding);
        // Lets a long press on the list container open a context menu.
        registerForContextMenu((EmptyStateRecyclerView) contentBinding.secondChild);
        ContentBinding contentBinding2 = this.binding;
        Intrinsics.checkNotNull(contentBinding2);
        RecyclerView recyclerView = ((EmptyStateRecyclerView) contentBinding2.secondChild).getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LinkOpener.configureRecyclerView(recyclerView, requireContext);
        ContentBinding contentBinding3 = this.binding;
        Intrinsics.checkNotNull(contentBinding3);
        RecyclerView recyclerView2 = ((EmptyStateRecyclerView) contentBinding3.secondChild).getRecyclerView();
        requireContext();
        // The bare requireContext() call above only fails if the fragment is detached; its result
        // is unused. The list is laid out linearly.
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        ContentBinding contentBinding4 = this.binding;
        Intrinsics.checkNotNull(contentBinding4);
        ((EmptyStateRecyclerView) contentBinding4.secondChild).setAdapter(this.adapter);
        ContentBinding contentBinding5 = this.binding;
        Intrinsics.checkNotNull(contentBinding5);
        // Title and subtitle for the list's empty state come from string resources.
        String string = getString(2131886434);
        ((EmptyStateRecyclerView) contentBinding5.secondChild).setEmptyStateTitle(string);
        ContentBinding contentBinding6 = this.binding;
        Intrinsics.checkNotNull(contentBinding6);
        String string2 = getString(2131886433);
        ((EmptyStateRecyclerView) contentBinding6.secondChild).setEmptyStateSubtitle(string2);
        MessageInboxViewModel messageInboxViewModel = (MessageInboxViewModel) this.viewModel.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MessageThreadAdapter messageThreadAdapter = this.adapter;
        // Each new threads value is passed straight to the adapter's submitList; observing with
        // the view lifecycle owner stops delivery once the view is destroyed.
        CallbackAdapter callbackAdapter = new CallbackAdapter(1, messageThreadAdapter, MessageThreadAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 0, 11);
        FunctionObserver functionObserver = new FunctionObserver(20, callbackAdapter);
        messageInboxViewModel.threads.observe(viewLifecycleOwner, functionObserver);
        ((MessageInboxViewModel) this.viewModel.getValue()).loading.observe(getViewLifecycleOwner(), new FunctionObserver(20, new InboxObserver(this, 0)));
        BaseCacheViewModel baseViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Binds this fragment as presentException's Fragment argument, so each state value fills
        // the Exception argument.
        CallbackAdapter callbackAdapter2 = new CallbackAdapter(1, this, ActivityUtils.class, "presentException", "presentException(Landroidx/fragment/app/Fragment;Ljava/lang/Exception;)V", 1, 12);
        FunctionObserver functionObserver2 = new FunctionObserver(20, callbackAdapter2);
        baseViewModel.state.observe(viewLifecycleOwner2, functionObserver2);
        ContentBinding contentBinding7 = this.binding;
        Intrinsics.checkNotNull(contentBinding7);
        // Pull-to-refresh is handled by a RefreshListener that holds this fragment.
        RefreshListener dialogAction = new RefreshListener(27, this);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) contentBinding7.thirdChild;
        swipeRefreshLayout.setOnRefreshListener(dialogAction);
        ContentBinding contentBinding8 = this.binding;
        Intrinsics.checkNotNull(contentBinding8);
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) contentBinding8.thirdChild;
        swipeRefreshLayout2.setColorSchemeResources(2131034994);
        ContentBinding contentBinding9 = this.binding;
        Intrinsics.checkNotNull(contentBinding9);
        ((FloatingActionButton) contentBinding9.firstChild).setOnClickListener(new ClickAction(8, this));
    }
}
