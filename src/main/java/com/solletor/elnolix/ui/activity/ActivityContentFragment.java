/*
 * Hosts a WebView tab that shows one activity's content. The inflated view is bound into a
 * ContentBinding, the WebView gets JavaScript turned off and its own client, and the view model's
 * contents LiveData drives what it shows. Both constructors build the same kind of ServiceHolder
 * for the ActivityDetailsViewModel. The argument constructor sets args and the content type
 * directly; after recreation, onCreate takes args from the parent ActivityFragment and the content
 * type from the saved state. Each resume asks the view model to refresh.
 */
package com.solletor.elnolix.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import app.session.FunctionObserver;
import app.activity.ActivityContentLoader;
import app.activity.ActivityDetailsViewModel;
import app.activity.ContentType;
import app.activity.FragmentWebViewClient;
import app.session.DispatchLambda;
import app.session.LoggedIn;
import app.session.ServiceHolder;
import app.session.ViewModelFactorySupplier;
import app.session.ViewModelStoreSupplier;

import holders.ContentBinding;

import reflect.support.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solletor.elnolix.R;

public final class ActivityContentFragment extends Fragment {

    /**
     * Null after system recreation until onCreate copies it from the parent fragment.
     */
    public ActivityFragmentArgs args;
    /**
     * Gives the ActivityDetailsViewModel through getValue(); every use of the view model in this
     * class goes through it.
     */
    public final ServiceHolder viewModel;
    public ContentBinding binding;
    /**
     * Written to the saved state under "contentType" so the no-argument path can restore it in
     * onCreate.
     */
    public ContentType contentType;

    /**
     * The system's constructor, when it restores the tab after the screen was recreated; onCreate
     * takes the args from the activity screen and the content type from the saved state.
     */
    public ActivityContentFragment() {
        viewModel = new ServiceHolder(new DispatchLambda(3, this), Reflection.getOrCreateKotlinClass(ActivityDetailsViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this, new ActivityContentLoader(this, 1), 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // args is null only when the no-argument constructor ran, so this marks the restore path;
        // the parent must be an ActivityFragment or the cast fails.
        if (args == null) {
            args = ((ActivityFragment) requireParentFragment()).getArgs();
            contentType = (ContentType) savedInstanceState.getSerializable("contentType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putSerializable("contentType", contentType);
    }

    public ActivityContentFragment(ActivityFragmentArgs activityFragmentArgs, LoggedIn loggedIn, ContentType viewModelFactory) {
        Intrinsics.checkNotNullParameter(activityFragmentArgs, "args");
        Intrinsics.checkNotNullParameter(loggedIn, "state");
        this.args = activityFragmentArgs;
        this.contentType = viewModelFactory;
        DispatchLambda dispatchLambda = new DispatchLambda(3, this);
        ActivityContentLoader observer = new ActivityContentLoader(this, 1);
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(this, observer, 1);
        // Built the same way as in the no-argument constructor, so both paths reach the same kind
        // of view model.
        viewModel = new ServiceHolder(dispatchLambda, Reflection.getOrCreateKotlinClass(ActivityDetailsViewModel.class), new ViewModelStoreSupplier(this), viewModelFactorySupplier);
    }

    public final WebView getWebView() {
        // Valid only between onCreateView and onDestroyView, because binding is null outside that
        // span.
        return (WebView) binding.webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        View inflate = inflater.inflate(2131427387, container, false);
        // i follows the ID being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.activityContentWebview;
        WebView documentWebview = (WebView) ViewBindings.findChildViewById(inflate, R.id.activityContentWebview);
        if (documentWebview != null) {
            i = R.id.emptyPresenter;
            TextView emptyPresenter = (TextView) ViewBindings.findChildViewById(inflate, R.id.emptyPresenter);
            if (emptyPresenter != null) {
                i = R.id.loadingIndicator;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loadingIndicator);
                if (progressBar != null) {
                    FrameLayout root = (FrameLayout) inflate;
                    binding = new ContentBinding(root, documentWebview, emptyPresenter, progressBar);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so they don't outlive the view; getWebView would fail after
        // this.
        binding = null;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the content is refreshed each time the tab comes back into
        // view.
        super.onResume();
        ((ActivityDetailsViewModel) viewModel.getValue()).refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // JavaScript stays off for all content loaded in this WebView.
        getWebView().getSettings().setJavaScriptEnabled(false);
        // The client is set before the contents are observed, so the first load already goes
        // through it.
        getWebView().setWebViewClient(new FragmentWebViewClient(this, 0));
        ((ActivityDetailsViewModel) viewModel.getValue()).contents.observe(getViewLifecycleOwner(), new FunctionObserver(1, new ActivityContentLoader(this, 0)));
    }
}
