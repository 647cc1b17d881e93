/*
 * Asks the thread fragment's view model client for one file's DownloadResult; it does no thread
 * switching itself, so the caller picks the dispatcher, as AttachmentDownloadCoroutine does with
 * IO.
 */
package app.messages

import com.solletor.elnolix.lectiokit.model.DownloadResult
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment
import kotlinx.coroutines.CoroutineScope

class AttachmentLoadCoroutine(
    private val fragment: MessageThreadFragment,
    private val file: File,
): suspend (CoroutineScope) -> DownloadResult {
    override suspend fun invoke(scope: CoroutineScope): DownloadResult {
        return fragment.getViewModel().client.getFile(file)
    }
}
