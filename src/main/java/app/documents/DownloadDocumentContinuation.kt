package app.documents

import app.util.openDownload
import app.session.showError
import app.session2.InfoException
import com.solletor.elnolix.lectiokit.model.Document
import com.solletor.elnolix.ui.documents.DocumentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the document on the IO dispatcher and opens it; an InfoException is shown to the user.
 */
suspend fun downloadDocument(fragment: DocumentsFragment, document: Document) {
    try {
        // Only the fetch runs on IO. openUrl runs back on the caller's context.
        val result = withContext(Dispatchers.IO) {
            fetchFile(fragment, document)
        }
        openDownload(fragment, result.url)
    } catch (e: InfoException) {
        // Only InfoException is shown to the user. Other failures propagate to the caller.
        fragment.showError(e)
    }
}

/**
 * downloadDocument as a launch block, for the Java tap handler (CallbackDispatcher kind 27).
 */
class DownloadDocumentContinuation(
    private val fragment: DocumentsFragment,
    private val document: Document,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = downloadDocument(fragment, document)
}
