/*
 * Loads a contact's profile picture into a ProfilePictureView from a coroutine.
 * ProfileViewRefreshTask runs on the main dispatcher first, then source fetches the download and
 * the file at its url is decoded into a bitmap. While the scope is still active,
 * ProfileBitmapRefreshTask then gets that bitmap on the main dispatcher.
 */
package app.contacts

import android.graphics.BitmapFactory
import app.session.ReferenceAdapter
import app.session2.InfoException
import com.solletor.elnolix.lectiokit.model.Contact
import com.solletor.elnolix.ui.ProfilePictureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import com.solletor.elnolix.lectiokit.model.DownloadResult

suspend fun ContactPictureLoader(
    scope: CoroutineScope,
    source: suspend (Contact) -> DownloadResult?,
    contact: Contact,
    view: ProfilePictureView
) {
    withContext(Dispatchers.Main) { ProfileViewRefreshTask(view, null).i(Unit) }

    try {
        source(contact)?.let { downloaded ->
            downloaded.url?.let { url ->
                val file = File(url)
                // An undecodable file returns from the whole function, so the view keeps the state
                // set before the fetch.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return

                if (scope.isActive) {
                    withContext(Dispatchers.Main) { ProfileBitmapRefreshTask(view, bitmap, null).i(Unit) }
                }
            }
        }
    } catch(e: InfoException) {
        println("Load profile picture failed: $e")
        // Only InfoException is caught here, and it clears currentCardId; any other exception
        // reaches the caller.
        view.currentCardId = null
    }
}

/**
 * A contact picture's launch block (a class for its Java callers; source: a ReferenceAdapter over
 * ContextCardRepository.fetchDownloadForContact): the load above in its scope.
 */
class ContactPictureLoader(
    private val source: suspend (Contact) -> DownloadResult?,
    private val contact: Contact,
    private val view: ProfilePictureView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ContactPictureLoader(scope, source, contact, view)
}
