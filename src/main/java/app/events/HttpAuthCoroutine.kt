package app.events

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import app.session.ActivityUtils
import com.solletor.elnolix.ui.events.EventsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Answers the events page's HTTP authentication request with the signed-in user's backend token as
 * the user name and an empty password (the same Basic credentials EventsFragment's
 * loadAuthenticatedUrl sends); without a signed-in user the request is cancelled. Launched by
 * FragmentWebViewClient; the continuation argument is unused.
 */
class HttpAuthCoroutine(
    private val view: WebView,
    private val fragment: EventsFragment,
    private val handler: HttpAuthHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity
        val token = if (activity != null && fragment.isAdded) {
            runCatching { ActivityUtils.getLoggedIn(activity).user.token }.getOrNull()
        } else {
            null
        }
        if (token != null) {
            handler.proceed(token, "")
        } else {
            handler.cancel()
            fragment.refreshing.value = false
        }
    }
}
