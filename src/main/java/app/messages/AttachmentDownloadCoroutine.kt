/*
 * Fetches one message attachment off the main thread and opens it: AttachmentLoadCoroutine runs on
 * the IO dispatcher, and the URL in its result goes to openDownload.
 */
package app.messages

import app.session.ActivityUtils
import app.session2.InfoException
import app.util.openDownload
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentDownloadCoroutine(
    private val fragment: MessageThreadFragment,
    private val file: File,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = withContext(
                Dispatchers.IO,
                AttachmentLoadCoroutine(
                    fragment,
                    file
                )
            )

            // Runs after withContext returns, back on the caller's dispatcher; only an
            // InfoException from either step is caught and shown on the fragment.
            openDownload(fragment, result.url)
        } catch(e: InfoException) {
            ActivityUtils.showError(fragment, e)
        }
    }
}
