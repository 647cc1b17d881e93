/*
 * Loads a drawable by name, decodes and scales it on the IO dispatcher, then puts it in the
 * fragment's card image view once execution returns to the calling context. The class is itself a
 * suspend function of a CoroutineScope, so it can be launched directly, and invoke only delegates
 * to loadIdCard.
 */
package app.idcard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.core.graphics.scale
import com.solletor.elnolix.ui.id_card.IdCardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdCardBitmapLoader(
    private val activity: IdCardFragment,
    private val resourceName: String,
    private val scaleFactor: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form IdCardFragment launches; the continuation argument is unused. */
    constructor(activity: IdCardFragment, resourceName: String, scaleFactor: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(activity, resourceName, scaleFactor)

    override suspend fun invoke(scope: CoroutineScope) = loadIdCard()

    suspend fun loadIdCard() {
        // The bitmap is built off the main thread and then shown in the photo view
        val idCardBitmap: Bitmap? = withContext(Dispatchers.IO) {
            val context = activity.requireContext()
            val resourceId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
            // The width is twice the height, so a scaleFactor of 300 gives a 600x300 bitmap. A
            // null decode skips scaling and clears the view.
            BitmapFactory.decodeResource(context.resources, resourceId)
                ?.scale(scaleFactor * 2, scaleFactor)
        }

        (activity.binding!!.cardImage as ImageView).setImageBitmap(idCardBitmap)
    }
}
