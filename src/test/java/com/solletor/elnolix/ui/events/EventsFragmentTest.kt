/*
 * Tests the events page shown in a WebView. It covers the URL that is loaded, the app's user
 * agent, and the spinner tied to page start and finish. It also covers the Basic auth challenge
 * answered by reloading with an Authorization header, and payment links handed to another app or
 * turned into an error dialog. The test fetches the page with HttpURLConnection and calls the
 * client's callbacks in the order a browser would. openEvents returns the activity together with
 * the EventsFragment.
 */
package com.solletor.elnolix.ui.events

import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.solletor.elnolix.MainActivity
import com.solletor.elnolix.R
import com.solletor.elnolix.shell.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * The events page (drawer item nav_achievements). Robolectric's WebView renders nothing and loads nothing, so the
 * test plays the WebView: it fetches the page from the backend stand-in itself and calls the screen's
 * FragmentWebViewClient the way the WebView would.
 */
@RunWith(StartRunner::class)
class EventsFragmentTest {
    @After
    fun close() = SignedIn.close()

    private fun openEvents(): Pair<MainActivity, EventsFragment> {
        SignedIn.signIn("emma.jensen", "Elev-2025")
        val activity = SignedIn.launch()
        val drawer = activity.findViewById<NavigationView>(2131231269)!!.menu
        // The events item must be visible in the drawer before it is tapped.
        assertTrue(drawer.findItem(R.id.nav_achievements).isVisible)
        drawer.performIdentifierAction(R.id.nav_achievements, 0)
        SignedIn.idle { activity.navController.currentDestination?.id == R.id.nav_achievements }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The nav host's primary navigation fragment is the current destination's fragment, cast
        // to EventsFragment.
        return activity to host.childFragmentManager.primaryNavigationFragment as EventsFragment
    }

    /**
     * Only sets headers; HttpURLConnection sends the request when responseCode or the input stream
     * is first read.
     */
    private fun get(url: String, headers: Map<String, String>): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { headers.forEach { (k, v) -> setRequestProperty(k, v) } }

    /**
     * A fixed main-frame GET with a gesture and no headers; only its URL differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theCalendarPageLoadsWithTheAppsUserAgentAndSignsInWhenThePageAsks() {
        val (_, fragment) = openEvents()
        val webView = fragment.webView
        val shadow = shadowOf(webView)
        // The page URL comes from a system property that the test run sets.
        val url = System.getProperty("elnolix.events.url")!!
        assertEquals(url, shadow.lastLoadedUrl)
        // The first load carries no extra headers; Authorization is added only after the auth
        // request.
        assertTrue(shadow.lastAdditionalHttpHeaders.isEmpty())
        val userAgent = webView.settings.userAgentString
        assertTrue(userAgent, userAgent.startsWith("elnolix/2.2.34 (Linux; Android "))

        val client = shadow.webViewClient
        val spinner = fragment.binding.refreshLayout as SwipeRefreshLayout
        client.onPageStarted(webView, url, null)
        assertTrue(spinner.isRefreshing)

        // The page asks for credentials; the screen gets an events token and loads the page again with it.
        val first = get(url, mapOf("User-Agent" to userAgent))
        // Without credentials the server answers 401 with a Basic challenge, which is why the
        // client's auth callback is driven next.
        assertEquals(401, first.responseCode)
        assertTrue(first.getHeaderField("WWW-Authenticate").startsWith("Basic"))
        var cancelled = false
        // The handler only records cancel, because the screen answers the challenge by reloading
        // with its own header.
        client.onReceivedHttpAuthRequest(webView, object : HttpAuthHandler() {
            override fun cancel() { cancelled = true }
        }, Uri.parse(url).host!!, "Elnolix events")
        SignedIn.idle { shadow.lastAdditionalHttpHeaders.containsKey("Authorization") }
        assertTrue(cancelled)
        val authorization = shadow.lastAdditionalHttpHeaders["Authorization"]!!
        assertTrue(authorization.startsWith("Basic "))
        // The reloaded URL is taken from the shadow rather than assumed to equal the first one.
        val page = get(shadow.lastLoadedUrl, mapOf("User-Agent" to userAgent, "Authorization" to authorization))
        assertEquals(200, page.responseCode)
        val html = page.inputStream.bufferedReader().readText()
        // The authorized page lists one event with a payment link and leaves out another event.
        assertTrue(html, html.contains("Winter ball") && html.contains("mobilepay.dk") && !html.contains("Ski trip"))

        client.onPageFinished(webView, url)
        assertFalse(spinner.isRefreshing)
    }

    @Test
    fun aPaymentLinkGoesToAnAppAndWithoutOneTheUserSeesAnError() {
        val (activity, fragment) = openEvents()
        val webView: WebView = fragment.webView
        val client = shadowOf(webView).webViewClient
        val pay = "https://products.mobilepay.dk/box/pay-in?id=ev-101&amount=150"

        // true means the client took the link itself: it starts an activity for result with
        // ACTION_VIEW and the unchanged URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(pay)))
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(pay, started.data.toString())
        // Links of the page itself stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(System.getProperty("elnolix.events.url")!!)))

        // checkActivities(true) makes Robolectric refuse intents that no activity resolves, so the
        // same link now fails to start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // The link is still consumed, and the failure surfaces as a dialog with the screen's error
        // message.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(pay)))
        SignedIn.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(activity.getString(2131886442), message)
    }
}
