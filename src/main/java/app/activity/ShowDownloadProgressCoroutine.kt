/*
 * Fetches a File for an ActivityContentFragment and opens the returned URL, showing the fragment's
 * progress bar while the request runs. ShowDownloadProgressCoroutine only forwards to
 * downloadFileAndNavigate.
 */
package app.activity

import android.view.View
import app.session.showError
import app.session2.InfoException
import app.util.openDownload
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.ui.activity.ActivityContentFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloading a file linked from the content as a launchable block (the WebView's link handler
 * launches it); the continuation argument is unused.
 */
class ShowDownloadProgressCoroutine(
    private val fragment: ActivityContentFragment,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadFileAndNavigate(fragment, file)
}

suspend fun downloadFileAndNavigate(fragment: ActivityContentFragment, file: File) {
    // The non-null assertion throws if the fragment's view is already gone before the download
    // starts.
    fragment.binding!!.progressBar.visibility = View.VISIBLE
    try {
        // The client call runs on the IO dispatcher. The cast throws ClassCastException if the
        // view model is not an ActivityDetailsViewModel.
        val result = withContext(Dispatchers.IO) {
            (fragment.viewModel.value as ActivityDetailsViewModel).client.getFile(file)
        }
        openDownload(fragment, result.url)
    } catch (e: InfoException) {
        fragment.showError(e)
    } finally {
        // Null-tolerant access is used because the view may be destroyed during the IO call. The
        // bar is hidden after success and after any exception.
        fragment.binding?.progressBar?.visibility = View.GONE
    }
}
