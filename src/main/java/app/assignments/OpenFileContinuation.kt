package app.assignments

import android.view.View
import app.navigation.openUrl
import app.session.handleError
import app.session2.InfoException
import com.solletor.elnolix.lectiokit.model.File
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssignmentDetailFragment.openFile(file: File) {
    binding!!.progressBar.visibility = View.VISIBLE
    try {
        // The download runs on the IO dispatcher so the caller's thread is not blocked while the
        // file is fetched.
        val downloadedFile = withContext(Dispatchers.IO) {
            viewModel.client.downloadFile(file)
        }

        openUrl(downloadedFile.url)
    } catch (e: InfoException) {
        // Only InfoException is handled here; any other exception propagates after the finally
        // block.
        handleError(e)
    } finally {
        // Runs on success, on a handled error and on any other exception, so the progress bar is
        // always hidden afterwards.
        binding!!.progressBar.visibility = View.GONE
    }
}
