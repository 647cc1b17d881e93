package messageinbox;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import messageinbox.MessageInboxViewModel;
import app.session.ActivityUtils;
import app.session.LoggedIn;

import com.solletor.elnolix.ui.messages.inbox.MessageInboxFragment;

/**
 * The inbox fragment's two small functions. Kind 0 takes the loading flag and shows it on the
 * pull-to-refresh spinner; kind 1 builds the inbox view model for the fragment's factory from the
 * signed-in user's cache and client.
 */
public final class InboxObserver implements kotlin.jvm.functions.Function1 {
    public final MessageInboxFragment fragment;
    public final int kind;

    public InboxObserver(MessageInboxFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            Boolean loading = (Boolean) obj;
            ((SwipeRefreshLayout) this.fragment.binding.thirdChild).setRefreshing(Boolean.TRUE.equals(loading));
            return kotlin.Unit.INSTANCE;
        }
        LoggedIn loggedIn = ActivityUtils.getLoggedIn(this.fragment.requireActivity());
        return new MessageInboxViewModel(loggedIn.cache, loggedIn.elnolixClient);
    }
}
