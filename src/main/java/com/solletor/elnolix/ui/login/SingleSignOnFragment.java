/*
 * Runs a single sign-on page inside a WebView. onCreateView creates the WebView, and onViewCreated
 * enables JavaScript and DOM storage and sets a fixed user agent. It then builds an h_2 from the
 * navigation argument's redirectUrlPattern, installs a FragmentWebViewClient, clears all cookies
 * and loads the argument's start URL. Navigation arguments come through a NavArgsLazy.
 */
package com.solletor.elnolix.ui.login;

import kotlin.jvm.internal.Intrinsics;
import app.elnolix.dispatch.SwitchLambda;

import kotlin.Lazy;

import reflect.support.Reflection;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import d6.h_2;

import app.activity.FragmentWebViewClient;

import ui.login.nav.SingleSignOnCompanion;
import ui.login.nav.SingleSignOnFragmentArgs;

import text.TextJoiner;

public final class SingleSignOnFragment extends Fragment {
    public static final SingleSignOnCompanion Companion = new SingleSignOnCompanion();
    /**
     * Built once per process as "Mozilla/5.0 (Android " + the device's release string + "; Mobile;
     * rv:133.0) Gecko/133.0 Firefox/133.0".
     */
    public static final String USER_AGENT = TextJoiner.join(new StringBuilder("Mozilla/5.0 (Android "), Build.VERSION.RELEASE, "; Mobile; rv:133.0) Gecko/133.0 Firefox/133.0");

    /**
     * Null until onViewCreated builds it from the argument's redirectUrlPattern.
     */
    public h_2 redirectUrlRegex;

    public final NavArgsLazy args;

    /**
     * CookieManager.getInstance returns the process-wide manager, so the clearing in onViewCreated
     * affects every WebView in the app.
     */
    public final CookieManager cookieManager;

    /**
     * Assigned in onCreateView; each read in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public WebView webView;

    public SingleSignOnFragment() {
        super();
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SingleSignOnFragmentArgs.class),
                new SwitchLambda(22, this));

        this.cookieManager = CookieManager.getInstance();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final WebView webView = new WebView(this.requireContext());
        this.webView = webView;
        return (View)webView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView2.getSettings().setDomStorageEnabled(true);
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView3.getSettings().setUserAgentString(USER_AGENT);

        final Lazy lazyArgs = this.args;
        // The first getValue on the lazy resolves the arguments; the later read of startUrl reuses
        // the same lazy.
        this.redirectUrlRegex = new h_2(((SingleSignOnFragmentArgs)lazyArgs.getValue()).redirectUrlPattern);
        final WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView4.setWebViewClient(new FragmentWebViewClient(this, 2));
        // Removal is asynchronous and the null callback means no completion notice; flush then
        // writes the store, so the start URL is meant to load without earlier session cookies.
        this.cookieManager.removeAllCookies(null);
        this.cookieManager.flush();
        final WebView webView5 = this.webView;
        if (webView5 != null) {
            webView5.loadUrl(((SingleSignOnFragmentArgs)lazyArgs.getValue()).startUrl);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }
}
