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

suspend fun ContactPictureLoader(
    scope: CoroutineScope,
    source: ReferenceAdapter,
    contact: Contact,
    view: ProfilePictureView
) {
    // The refresh is applied on the main thread before the download begins.
    withContext(Dispatchers.Main, ProfileViewRefresh(view))

    try {
        source.download(contact)?.let { downloaded ->
            downloaded.url?.let { url ->
                val file = File(url)
                // An undecodable file returns early and leaves the view as refreshed.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return

                // The bitmap is not posted once the scope is no longer active.
                if (scope.isActive) {
                    withContext(Dispatchers.Main, ProfileBitmapRefresh(view, bitmap))
                }
            }
        }
    } catch(e: InfoException) {
        println("Load profile picture failed: $e")
        // A failed download clears the card id.
        view.currentCardId = null
    }
}
