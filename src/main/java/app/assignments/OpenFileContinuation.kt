/*
 * Downloads one file and opens it, with a progress bar shown while it runs. The wrapper class lets
 * a click launch this as a coroutine block. The fetch runs on the IO dispatcher, and opening and
 * error display happen back on the caller's dispatcher.
 */
package app.assignments

import android.view.View
import app.util.openDownload
import app.session.showError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.session2.InfoException
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opening one file row's file as a launchable block (the file row's click launches it); the
 * continuation argument is unused.
 */
class OpenFileContinuation(
    private val fragment: AssignmentDetailFragment,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.openFile(file)
}

suspend fun AssignmentDetailFragment.openFile(file: File) {
    binding!!.progressBar.visibility = View.VISIBLE
    try {
        val downloadedFile = withContext(Dispatchers.IO) {
            viewModel.client.getFile(file)
        }

        openDownload(this, downloadedFile.url)
    } catch (e: InfoException) {
        showError(e)
    } finally {
        // The bar is hidden on success, on a shown error and on a propagating exception alike.
        binding!!.progressBar.visibility = View.GONE
    }
}
