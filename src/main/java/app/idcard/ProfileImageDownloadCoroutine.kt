/*
 * Downloads the user's profile picture through the client and passes the decoded bitmap to the
 * emitter. It emits null when there is no picture id or the client throws InfoException.
 */
package app.idcard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.session2.InfoException
import com.solletor.elnolix.lectiokit.model.DownloadResult
import java.io.File

class ProfileImageDownloadCoroutine(private val viewModel: IdCardViewModel) {
    suspend fun downloadImage(emitBitmap: suspend (Bitmap?) -> Unit) {
        val pictureUrl = viewModel.user.pictureId
        if (pictureUrl == null) {
            emitBitmap(null)
            return
        }
        try {
            val downloadedImage = viewModel.client.getPicture(pictureUrl) as DownloadResult
            // The result's url is read as a local file path.
            val bitmap = BitmapFactory.decodeFile(File(downloadedImage.url).absolutePath)
            emitBitmap(bitmap)
        } catch (e: InfoException) {
            emitBitmap(null)
        }
    }
}
