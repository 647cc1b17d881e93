/*
 * Runs the single sign-on path from the Login screen to a signed-in user. The SSO button opens
 * SingleSignOnFragment, whose WebView must have loaded the school's SSO start URL. fetch posts the
 * credentials to the page's form action with redirects turned off, so the test can store the
 * Set-Cookie header itself and take the Location header. request wraps that redirect as a
 * main-frame WebResourceRequest for the fragment's WebViewClient. Afterwards the stored user must
 * carry the session cookie as its cookieBlob.
 */
package com.solletor.elnolix.ui.login

import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import com.solletor.elnolix.R
import com.solletor.elnolix.SessionManager
import com.solletor.elnolix.ui.login.App.current
import com.solletor.elnolix.ui.login.App.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Single sign-on: the WebView has no renderer under Robolectric, so the test plays it: it loads the
 * pages the WebView would load, keeps their cookies in the CookieManager as a WebView does, and hands
 * the URLs to the screen's FragmentWebViewClient.
 */
@RunWith(StartRunner::class)
class SingleSignOnFragmentTest {
    @Before
    fun start() = App.newProcess()

    @Test
    fun theSsoCookieComesBackAndSignsIn() {
        val activity = App.launch()
        val login = App.openLogin(activity, "Elnolix Gymnasium")
        // navArgs.school holds the ssoOption whose startUrl the WebView must load.
        val school = login.navArgs.school
        assertEquals(View.VISIBLE, login.binding.ssoLayout.visibility)

        login.binding.ssoButton.performClick()
        idle()
        val sso = current(activity) as SingleSignOnFragment
        assertEquals(R.id.SingleSignOnFragment, activity.navController.currentDestination?.id)
        val webView = sso.webView
        val startUrl = shadowOf(webView).lastLoadedUrl
        assertEquals(school.ssoOption!!.startUrl, startUrl)

        // The identity provider's page: a form; signing in sets the session cookie and redirects.
        val page = fetch(startUrl, null).second
        // The form target is taken from the first action="..." in the page. The regex group stops
        // at the next double quote.
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val (answer, _) = fetch(action, "username=emma.jensen&password=Elev-2025")
        // The cookie is stored under the action URL in CookieManager, which is where a WebView
        // would have kept it after this response.
        CookieManager.getInstance().setCookie(action, answer.getHeaderField("Set-Cookie"))
        val redirect = answer.getHeaderField("Location")

        val client = shadowOf(webView).webViewClient
        // A true result means the fragment handles the redirect itself instead of letting the
        // WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(redirect)))

        assertTrue(idle { activity.navController.currentDestination?.id == R.id.TrialInfoFragment })
        val user = SessionManager(activity.applicationContext).user!!
        assertEquals("4711", user.userId)
        assertEquals("ElnolixSession=517-4711-5b0c2f91", user.cookieBlob)
    }

    /**
     * Opens url as a GET, or as a URL-encoded POST when form is given. Redirects are not followed,
     * so a redirect reply keeps its Location and Set-Cookie headers. The body is read only for
     * status 200; any other status gives an empty body, and the caller reads the connection's
     * headers instead.
     */
    private fun fetch(url: String, form: String?): Pair<HttpURLConnection, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        val body = if (connection.responseCode == 200) connection.inputStream.readBytes().toString(Charsets.UTF_8) else ""
        return connection to body
    }

    /**
     * Builds a request as a WebView would report a main-frame redirect: a GET with no headers and
     * no user gesture.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
