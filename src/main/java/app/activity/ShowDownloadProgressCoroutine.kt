package app.activity

import android.view.View
import app.session.DownloadErrorHandler
import app.session2.DownloadException
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.ui.activity.ActivityContentFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadFileAndNavigate(fragment: ActivityContentFragment, file: File) {
    // Throws if the view binding is already gone when the download starts.
    fragment.binding!!.progressBar.visibility = View.VISIBLE
    try {
        val result = withContext(Dispatchers.IO) {
            fragment.viewModel.client.downloadFile(file)
        }
        FileSaver.save(fragment, result.url)
    } catch (e: DownloadException) {
        DownloadErrorHandler.handle(fragment, e)
    } finally {
        // Safe calls are needed because the view may have been destroyed while suspended.
        fragment.binding?.progressBar?.visibility = View.GONE
    }
}
