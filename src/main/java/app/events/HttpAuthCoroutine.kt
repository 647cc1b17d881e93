package app.events

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import app.api.ApiClient
import app.session.ActivityUtils
import com.solletor.elnolix.ui.events.EventsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Answers the events page's HTTP authentication request: the backend issues an events token for the
 * signed-in user (auth/events), and the page the WebView asked for is loaded again with it as the
 * Basic user name (EventsFragment.loadAuthenticatedUrl). Without a token the request is cancelled,
 * the spinner stops and the error is shown. Launched by FragmentWebViewClient; the continuation
 * argument is unused.
 */
class HttpAuthCoroutine(
    private val view: WebView,
    private val fragment: EventsFragment,
    private val handler: HttpAuthHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = try {
            val user = ActivityUtils.getLoggedIn(fragment.requireActivity()).user
            ApiClient.createAuthenticatedApi(user.token).getAuthEvents().token
        } catch (e: Exception) {
            handler.cancel()
            fragment.refreshing.value = false
            ActivityUtils.showError(fragment, e)
            return
        }
        // The request that asked stops here; the same page is loaded again with the credentials.
        handler.cancel()
        val url = view.url ?: return
        if (fragment.binding != null) {
            fragment.loadAuthenticatedUrl(url, token)
        }
    }
}
