/*
 * One WebViewClient is shared by three screens, and mode decides which fragment type it serves and
 * how each callback behaves. Mode 0 intercepts every link in ActivityContentFragment. Mode 1
 * tracks page loading, auth prompts and links to one fixed host for EventsFragment. Any other mode
 * drives the single sign-on flow in SingleSignOnFragment. The fragment is cast to the type its
 * mode expects, so a mismatched pair fails with ClassCastException on the first callback that
 * casts. Callbacks that have no case for a mode keep the base WebViewClient behaviour.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import app.session.ActivityUtils;
import app.session.LinkOpener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;

import app.events.HttpAuthCoroutine;

import com.solletor.elnolix.lectiokit.model.File;
import com.solletor.elnolix.ui.activity.ActivityContentFragment;
import com.solletor.elnolix.ui.events.EventsFragment;
import com.solletor.elnolix.ui.login.SingleSignOnFragment;

import g6.w_2;

import kotlinx.coroutines.Dispatchers;

import elnolix.model.FileType;

import ui.login.nav.SingleSignOnCompanion;
import ui.login.nav.SingleSignOnFragmentArgs;

public final class FragmentWebViewClient extends WebViewClient {
    public final int mode;
    public final Fragment fragment;

    public FragmentWebViewClient(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        Fragment fragment = this.fragment;
        switch (this.mode) {
            // Mode 1 pairs with onPageStarted: a started page passes TRUE to the events fragment's
            // refreshing and a finished page passes FALSE, so refreshing follows each page load.
            case 1:
                super.onPageFinished(webView, url);
                ((EventsFragment) fragment).refreshing.j(Boolean.FALSE);
                break;
            case 2:
                super.onPageFinished(webView, url);
                SingleSignOnCompanion singleSignOnCompanion = SingleSignOnFragment.Companion;
                SingleSignOnFragment singleSignOnFragment = (SingleSignOnFragment) fragment;
                // The sign-on screen can be given an optional script through its args. It is
                // evaluated after every finished page, not only the first, and nothing happens
                // when it is null.
                String startScript = ((SingleSignOnFragmentArgs) singleSignOnFragment.args.getValue()).startScript;
                if (startScript != null) {
                    WebView ssoWebView = singleSignOnFragment.webView;
                    // webView is a late-set property, so reaching here before it is assigned
                    // throws instead of calling a method on null.
                    if (ssoWebView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    ssoWebView.evaluateJavascript(startScript, null);
                    break;
                }
                break;
            default:
                super.onPageFinished(webView, url);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 1:
                super.onPageStarted(webView, url, bitmap);
                ((EventsFragment) this.fragment).refreshing.j(Boolean.TRUE);
                break;
            default:
                super.onPageStarted(webView, url, bitmap);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(handler, "handler");
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(realm, "realm");
                EventsFragment eventsFragment = (EventsFragment) this.fragment;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(eventsFragment);
                // super is not called, which bypasses the default handling. The decision on the
                // handler is left to HttpAuthCoroutine, which receives it together with the view
                // and the fragment.
                w_2.r(scope, Dispatchers.getMain(), null, new HttpAuthCoroutine(view, eventsFragment, handler, null), 2);
                break;
            default:
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Fragment fragment = this.fragment;
        boolean handled = true;
        switch (this.mode) {
            case 0: {
                // Mode 0 returns true for every request, so the web view never navigates on its
                // own. A null request, URL or path is simply dropped.
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                String path = url != null ? url.getPath() : null;
                if (url != null && path != null) {
                    boolean isElnolixPath = d6.j_2.R(path, "/elnolix/", false);
                    ActivityContentFragment activityContentFragment = (ActivityContentFragment) fragment;
                    // A path that passes both checks is treated as a file link and must have at
                    // least seven segments. Segments 3 and 5 and the decoded segment 6 become the
                    // File's three values; for /a/b/c/X/e/Y/my%20file these are X, Y and "my
                    // file".
                    if (isElnolixPath && d6.j_2.R(path, "/lc/", false)) {
                        String firstSegment = (String) url.getPathSegments().get(3);
                        Intrinsics.checkNotNullExpressionValue(firstSegment, "get(...)");
                        String secondSegment = (String) url.getPathSegments().get(5);
                        Intrinsics.checkNotNullExpressionValue(secondSegment, "get(...)");
                        String fileName = Uri.decode((String) url.getPathSegments().get(6));
                        Intrinsics.checkNotNullExpressionValue(fileName, "decode(...)");
                        activityContentFragment.getClass();
                        File file = new File(firstSegment, secondSegment, fileName);
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activityContentFragment);
                        w_2.r(scope, Dispatchers.getMain(), null, new ShowDownloadProgressCoroutine(activityContentFragment, file, null), 2);
                    } else {
                        // Any other link leaves the web view and goes to LinkOpener as the full
                        // URL string.
                        LinkOpener.openUrl(activityContentFragment, url.toString());
                    }
                }
                return true;
            }
            case 1:
                if (webResourceRequest != null) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        String host = url.getHost();
                        // Only hosts that pass the check against the fixed host string are taken
                        // out of the web view and sent as a VIEW intent through the fragment's
                        // activityLauncher.
                        if (host != null && d6.r_2.L(host, "mobilepay.dk", false)) {
                            EventsFragment eventsFragment = (EventsFragment) fragment;
                            eventsFragment.getClass();
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(url);
                                eventsFragment.activityLauncher.launch(intent);
                                return handled;
                            } catch (ActivityNotFoundException e) {
                                String string = eventsFragment.getString(2131886442);
                                ActivityUtils.showError(eventsFragment, new Exception(string));
                                return handled;
                            }
                        }
                    }
                }
                // Every other request in mode 1 keeps the base decision, so the web view loads it
                // itself.
                handled = super.shouldOverrideUrlLoading(webView, webResourceRequest);
                return handled;
            default: {
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                SingleSignOnFragment singleSignOnFragment = (SingleSignOnFragment) fragment;
                if (url != null) {
                    String urlString = url.toString();
                    Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                    // The URL is parsed into an Intent and given the BROWSABLE category. Its
                    // explicit component and selector are cleared, so resolution goes by its
                    // action, data and categories, and it is then started from the fragment's
                    // context.
                    if (d6.r_2.Q(urlString, "intent://", false)) {
                        try {
                            Intent intent = Intent.parseUri(url.toString(), 1);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            intent.setSelector(null);
                            intent.addFlags(268435456);
                            singleSignOnFragment.requireContext().startActivity(intent);
                            return handled;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return handled;
                        }
                    }
                }
                if (url != null) {
                    d6.h_2 redirectUrlRegex = singleSignOnFragment.redirectUrlRegex;
                    if (redirectUrlRegex == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("redirectUrlRegex");
                        throw null;
                    }
                    String urlString = url.toString();
                    Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                    // find searches anywhere in the URL, so the pattern does not have to match the
                    // whole string.
                    if (redirectUrlRegex.p.matcher(urlString).find()) {
                        // The cookie is passed on only while the fragment is still added, but the
                        // back stack is popped in either case, which ends the sign-on screen once
                        // the redirect is seen. The cookie value is null when none is stored for
                        // that URL.
                        if (singleSignOnFragment.isAdded()) {
                            kotlin.Pair[] pairs = new kotlin.Pair[1];
                            String cookie = singleSignOnFragment.cookieManager.getCookie(url.toString());
                            pairs[0] = new kotlin.Pair("cookie", cookie);
                            Bundle bundle = BundleKt.bundleOf(pairs);
                            // Delivered now if the listener is at least started, otherwise stored for it.
                            singleSignOnFragment.getParentFragmentManager().setFragmentResult("SSO_RESULT", bundle);
                        }
                        FragmentKt.findNavController(singleSignOnFragment).popBackStack();
                        return handled;
                    }
                }
                SingleSignOnCompanion singleSignOnCompanion = SingleSignOnFragment.Companion;
                String title;
                if (url != null) {
                    singleSignOnFragment.getClass();
                    // https pages show the host after a fixed prefix, and other schemes show the
                    // bare host. A null host falls back to the string resource only on the
                    // non-https branch, because concatenation turns a null host into text.
                    title = Intrinsics.areEqual(url.getScheme(), "https") ? "\ud83d\udd12 " + url.getHost() : url.getHost();
                    if (title == null) {
                        title = singleSignOnFragment.getString(2131886334);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }
                } else {
                    title = singleSignOnFragment.getString(2131886334);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                }
                FragmentActivity activity = singleSignOnFragment.getActivity();
                if (activity != null) {
                    // The hosting activity is cast to AppCompatActivity; a missing action bar just
                    // skips setting the title.
                    ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(title);
                    }
                }
                // Returning false lets the web view load every URL not handled above.
                return false;
            }
        }
    }
}
