/*
 * One function type used two ways, chosen by kind: kind 0 receives the refreshing flag and shows
 * or hides the pull-to-refresh spinner, and any other kind ignores its argument and creates a
 * BooksViewModel from the logged-in session's client.
 */
package books;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.session.ActivityUtils;

import com.solletor.elnolix.ui.books.BooksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 0 drives the refresh spinner, kind 1 builds the view model (the creation extras are not read). */
public final class BooksFragmentLambda implements Function1 {
    public final BooksFragment fragment;
    public final int kind;

    public BooksFragmentLambda(BooksFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean refreshing = (Boolean) obj;
                // Fails if the fragment's binding is gone, so these updates must arrive only while
                // its view exists.
                Intrinsics.checkNotNull(this.fragment.binding);
                ((SwipeRefreshLayout) this.fragment.binding.refresh).setRefreshing(refreshing.booleanValue());
                return Unit.INSTANCE;
            default:
                return new BooksViewModel(ActivityUtils.getLoggedIn(this.fragment.requireActivity()).elnolixClient);
        }
    }
}
