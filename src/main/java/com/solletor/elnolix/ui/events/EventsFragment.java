/*
 * Shows a web page in a WebView placed inside a SwipeRefreshLayout. onCreateView inflates the
 * layout and keeps the root and the WebView in binding. onViewCreated then observes the refreshing
 * flag and sets the refresh listener and color. It builds a user agent from the OS release, the
 * device model and the WebView package version, enables JavaScript, installs a web view client and
 * finally loads the page through loadAuthenticatedUrl. Every view access goes through binding, so
 * getWebView and loadAuthenticatedUrl work only between onCreateView and onDestroyView.
 */
package com.solletor.elnolix.ui.events;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

import app.session.FunctionObserver;

import app.activity.FragmentWebViewClient;

import events.EventsFragmentCompanion;

import session.RefreshListener;

import app.session.ResultHandler;

import L6.k_2;


import W3.u0;

import B3.b_2;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.P_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.result.ActivityResultLauncher;

import binding.ViewBindingHolder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventsFragment extends Fragment {
    /**
     * Starts as Boolean.FALSE; onViewCreated observes it with the view's lifecycle owner through a
     * FunctionObserver wrapping a ResultHandler bound to this fragment.
     */
    public final P_2 refreshing;

    /**
     * Set in onCreateView and set back to null in onDestroyView; outside that span every
     * Intrinsics.checkNotNull on it throws NullPointerException.
     */
    public ViewBindingHolder binding;

    public final ActivityResultLauncher activityLauncher;

    public static final EventsFragmentCompanion Companion = new EventsFragmentCompanion();

    public EventsFragment() {
        super();
        this.refreshing = new P_2(Boolean.FALSE);
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so it happens in the constructor; a later call throws IllegalStateException.
        ActivityResultLauncher launcher = registerForActivityResult(
                new e0_2(3),
                new b_2(5)
        );
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityLauncher = launcher;
    }

    /**
     * Throws NullPointerException when no view exists, such as before onCreateView or after
     * onDestroyView, so callers must run within the view's lifetime.
     */
    public final WebView getWebView() {
        ViewBindingHolder currentBinding = this.binding;

        Intrinsics.checkNotNull(currentBinding);
        WebView webView = (WebView) currentBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webview");

        return webView;
    }

    /**
     * With a null username the header map stays empty and the page loads with no added headers.
     * With username "user1", credentials become "user1:", which is 6 ISO-8859-1 bytes. These are
     * wrapped in a k_2, and the result of its a() is appended to "Basic " to form the
     * Authorization value.
     */
    public final void loadAuthenticatedUrl(String url, String username) {
        Map<String, String> headers = new LinkedHashMap<>();

        // Basic authentication with the user name and an empty password
        if (username != null) {
            // String.getBytes replaces any character outside ISO-8859-1 with '?', one byte per
            // character.
            Charset charset = StandardCharsets.ISO_8859_1;
            Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
            String credentials = username.concat(":");
            k_2 byteStringCompanion = k_2.s;

            Intrinsics.checkNotNullParameter(credentials, "<this>");
            byte[] bytes = credentials.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            String authorization = "Basic ".concat(
                    new k_2(bytes).a()
            );

            String headerName = "Authorization";
            headers.put(headerName, authorization);
        }

        // Goes through getWebView, so calling this without a created view throws
        // NullPointerException.
        this.getWebView().loadUrl(url, headers);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(
                2131427398,
                container,
                false
        );

        // The layout's top-level view must be a SwipeRefreshLayout, or this cast throws
        // ClassCastException.
        SwipeRefreshLayout root = (SwipeRefreshLayout) inflate;

        WebView webView = (WebView) u0.h(
                inflate,
                2131231577
        );

        // u0.h gave null, so the id is absent from the layout; the NullPointerException carries
        // the id's resource name to show which view is missing.
        if (webView == null) {
            String resourceName = inflate.getResources().getResourceName(2131231577);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The same SwipeRefreshLayout goes in two positions; onViewCreated later reads
        // refreshLayout from this holder and the WebView through getWebView.
        this.binding = new ViewBindingHolder(
                root,
                root,
                webView,
                3
        );

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the holder lets the view hierarchy be released while the fragment instance may
        // be kept, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Uses the view lifecycle owner, which ends at onDestroyView, so each recreated view
        // registers its own observer.
        this.refreshing.observe(
                this.getViewLifecycleOwner(),
                new FunctionObserver(
                        4,
                        new ResultHandler(
                                8,
                                this
                        )
                )
        );

        ViewBindingHolder listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        // The refresh listener is bound to this fragment and reacts to the layout's swipe gesture.
        RefreshListener refreshListener = new RefreshListener(
                23,
                this
        );

        ((SwipeRefreshLayout) listenerBinding.refreshLayout).setOnRefreshListener(refreshListener);

        ViewBindingHolder colorBinding = this.binding;
        Intrinsics.checkNotNull(colorBinding);

        // One color resource, so the progress indicator uses a single color.
        int colors[] = new int[1];
        colors[0] = 2131034994;

        ((SwipeRefreshLayout) colorBinding.refreshLayout).setColorSchemeResources(colors);

        this.getWebView().getSettings().getAllowContentAccess();
        WebSettings webSettings = this.getWebView().getSettings();

        // The user agent has the form "elnolix/2.2.34 (Linux; Android <release>; <model>
        // Build/<id>) ", followed by a part built from "Chrome/" and the WebView version.
        StringBuilder sb = new StringBuilder();
        sb.append("Android ");
        sb.append(Build.VERSION.RELEASE);

        String osVersion = sb.toString();
        String device = Build.MODEL + " Build/" + Build.ID;
        String webViewVersion = "undefined";

        try {
            // Flags 0 request the basic package data, which includes versionName.
            PackageInfo packageInfo = this.requireContext().getPackageManager().getPackageInfo(
                    "com.google.android.webview",
                    0
            );
            webViewVersion = packageInfo.versionName;
        } catch (Exception ignored) {
            // WebView package not found; the version stays "undefined"
        }

        // With release "14", model "M1", build id "X1" and version "120.0", the string starts
        // "elnolix/2.2.34 (Linux; Android 14; M1 Build/X1) " and ends with
        // MessageBuilder.join("Chrome/", "120.0").
        String userAgent = "elnolix/2.2.34 (Linux; " + osVersion + "; " + device + ") "
                + MessageBuilder.join(
                        "Chrome/",
                        webViewVersion
                );

        // Set before the loadUrl at the end of this method, so the first request already sends
        // this user agent.
        webSettings.setUserAgentString(userAgent);

        this.getWebView().getSettings().setJavaScriptEnabled(true);

        FragmentWebViewClient webViewClient = new FragmentWebViewClient(
                this,
                1
        );

        // Installed before loading so the first page load already goes through
        // FragmentWebViewClient; JavaScript is enabled just above for the same reason.
        this.getWebView().setWebViewClient(webViewClient);

        // Passing null loads the calendar page without an Authorization header. The page's address
        // is a setting (system property elnolix.events.url), by default the calendar page.
        this.loadAuthenticatedUrl(
                System.getProperty("elnolix.events.url", "https://calendar.example"),
                null
        );
    }

}
