package app.idcard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.session.ServiceHolder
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

class IdCardViewModel(val user: User, val client: ElnolixClient, context: Context) : ViewModel() {
    /**
     * Construction throws when the user has no ID card configuration.
     */
    val idCardConfig: Configuration.IdCard = user.configuration?.idCard ?:throw IllegalArgumentException("No ID card configuration available")
    val userName: String? = user.name
    /**
     * The zone is the device default, read once when the view model is created.
     */
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault())
    val formattedDate: String? = user.date?.let{ dateFormat.format(it) }
    val schoolName: String? = user.schoolName
    val studentNumber: String? = user.studentNumber
    
    /**
     * This depends on the declaration order of the user type: ordinal 0 means student and 1 means
     * teacher. Any other ordinal makes construction throw.
     */
    private val userTypeString = when (user.userType.ordinal) {
        0 -> context.getString(R.string.student)
        1 -> context.getString(R.string.teacher)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Emits one value, either a bitmap or null, once the data is observed.
     */
    val state = liveData {
        ProfileImageDownloadCoroutine(this@IdCardViewModel).downloadImage { emit(it) }
    }

    suspend fun uploadProfilePicture(photo: File) {
        // First the API supplies an upload URL and headers, then the JPEG file is sent there with
        // PUT.
        val authenticatedApi = ApiClient.createAuthenticatedApi(token = user.token)
        val imageUploadResult = authenticatedApi.getProfilePictureUploadUrl()
        val fileRequestBody = photo.asRequestBody("image/jpeg".toMediaType())
        val serviceHolder = ServiceHolder(13).apply {
            setUrl(imageUploadResult.uploadUrl)
            setMethod("PUT", fileRequestBody)
            for (header in imageUploadResult.headers) {
                headers.add(header.key, header.value)
            }
        }
        val request = serviceHolder.buildRequest()
        // execute() blocks, so it runs on the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            ApiClient.httpClient.newCall(request).execute()
        }
        // Any status outside 200 to 299 becomes a generic internal error.
        if (!response.isSuccessful) {
            throw Exception(MainApplication.instance.applicationContext.getString(R.string.internal_error))
        } else {
            return
        }
    }

}
