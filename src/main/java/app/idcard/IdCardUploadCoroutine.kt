/*
 * Uploads a photo through the fragment's view model and shows a cancellable notice dialog only if
 * the upload succeeds. Launching it as a suspend function runs uploadPhoto. A failure in either
 * step goes to showError instead of propagating.
 */
package app.idcard

import android.app.AlertDialog
import app.session.showError
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.id_card.IdCardFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IdCardUploadCoroutine(private val activity: IdCardFragment, private val photoFile: File) : suspend (CoroutineScope) -> Unit {
    /** The form IdCardFragment launches; the continuation argument is unused. */
    constructor(activity: IdCardFragment, photoFile: File, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, photoFile)

    override suspend fun invoke(scope: CoroutineScope) = uploadPhoto()

    suspend fun uploadPhoto() {
        try {
            activity.viewModel.uploadProfilePicture(photoFile)
        } catch (e: Exception) {
            activity.showError(e)
            // Returning here keeps the notice from appearing after a failed upload.
            return
        }
        try {
            AlertDialog.Builder(activity.context)
                .setMessage(R.string.uploading_image_notice)
                .setCancelable(true)
                .create().show()
        } catch (e: Exception) {
            activity.showError(e)
        }
    }
}
