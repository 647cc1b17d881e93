/*
 * Loads a profile picture by card id into a ProfilePictureView, much like the contact loader but
 * keyed by a string. ProfileViewResetTask runs on the main dispatcher, source fetches the download
 * for the id, and its file is decoded to a bitmap. If the scope is still active, ProfileBitmapTask
 * gets the bitmap on the main dispatcher.
 */
package app.contacts

import android.graphics.BitmapFactory
import app.session2.InfoException
import com.solletor.elnolix.lectiokit.model.DownloadResult
import com.solletor.elnolix.ui.ProfilePictureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

suspend fun ProfilePictureLoader(
    scope: CoroutineScope,
    source: suspend (card: String) -> DownloadResult?,
    id: String,
    view: ProfilePictureView
) {
    withContext(Dispatchers.Main) { ProfileViewResetTask(view, null).i(Unit) }

    try {
        source(id)?.let { downloaded ->
            downloaded.url?.let { url ->
                val file = File(url)
                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return

                // A cancelled scope drops the decoded bitmap, so a load that outlived its request
                // never reaches the view.
                if (scope.isActive) {
                    withContext(Dispatchers.Main) { ProfileBitmapTask(view, bitmap, null).i(Unit) }
                }
            }
        }
    } catch(e: InfoException) {
        println("Load profile picture failed: $e")
        view.currentCardId = null
    }
}

/** ProfilePictureView's launch block (a class for its Java caller): the load above in its scope. */
class ProfilePictureLoader(
    private val source: suspend (card: String) -> DownloadResult?,
    private val id: String?,
    private val view: ProfilePictureView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A view asked for no card (a null id) shows the default picture.
        if (id == null) {
            withContext(Dispatchers.Main) { ProfileViewResetTask(view, null).i(Unit) }
            return
        }
        // The null check above smart-casts id, so a non-null id passes as a String to the
        // top-level function.
        ProfilePictureLoader(scope, source, id, view)
    }
}
