/*
 * Holds a user's ID card display data and the two network paths behind it. The state LiveData
 * emits the downloaded profile bitmap. uploadProfilePicture asks the authenticated API for an
 * upload URL and headers, then PUTs the JPEG file there. All display fields are computed once, at
 * construction.
 */
package app.idcard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import okhttp3.Request
import com.solletor.elnolix.Configuration
import com.solletor.elnolix.MainApplication
import com.solletor.elnolix.R
import com.solletor.elnolix.User
import com.solletor.elnolix.lectiokit.ElnolixClient
import java.io.File
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class IdCardViewModel(@JvmField val user: User, val client: ElnolixClient, context: Context) : ViewModel() {
    /**
     * Construction throws when the user has no configuration or it has no ID card section.
     */
    @JvmField val idCardConfig: Configuration.IdCard = user.configuration?.idCard ?:throw IllegalArgumentException("No ID card configuration available")
    @JvmField val userName: String? = user.fullName
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
    @JvmField val formattedDate: String? = user.birthday?.let{ dateFormat.format(it) }
    @JvmField val schoolName: String? = user.school.name
    @JvmField val studentNumber: String? = user.initials
    
    /**
     * Only the first two role ordinals are handled, so any other role makes construction throw.
     */
    private val userTypeString = when (user.role.ordinal) {
        0 -> context.getString(R.string.student)
        1 -> context.getString(R.string.teacher)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The builder runs once the LiveData has an active observer and emits the bitmap or null.
     */
    @JvmField val state = liveData {
        ProfileImageDownloadCoroutine(this@IdCardViewModel).downloadImage { emit(it) }
    }

    suspend fun uploadProfilePicture(photo: File) {
        val authenticatedApi = ApiClient.createAuthenticatedApi(user.token)
        val imageUploadResult = authenticatedApi.getProfilePictureUploadUrl()
        val fileRequestBody = photo.asRequestBody("image/jpeg".toMediaType())
        val serviceHolder = Request.Builder().apply {
            url(imageUploadResult.uploadUrl)
            method("PUT", fileRequestBody)
            for (header in imageUploadResult.headers) {
                addHeader(header.key as String, header.value as String)
            }
        }
        val request = serviceHolder.build()
        val response = withContext(Dispatchers.IO) {
            // The call blocks, so it runs on the IO dispatcher. The response is closed at once
            // because only its status is read.
            ApiClient.clientConfig.newCall(request).execute().also { it.close() }
        }
        // Any status outside 200 to 299 becomes a generic error, which IdCardUploadCoroutine
        // passes to showError.
        if (!response.isSuccessful) {
            throw Exception(MainApplication.instance.applicationContext.getString(R.string.internal_error))
        } else {
            return
        }
    }

}
