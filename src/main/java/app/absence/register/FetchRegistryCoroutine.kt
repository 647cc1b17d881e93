/*
 * Fetches a context card for a token through the picture service of the logged-in session of the
 * fragment's activity.
 */
package app.absence.register

import androidx.fragment.app.Fragment
import app.session.ActivityUtils
import com.solletor.elnolix.lectiokit.model.DownloadResult

class FetchRegistryCoroutine(private val fragment: Fragment) : suspend (String) -> DownloadResult? {

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    override suspend operator fun invoke(token: String) = ActivityUtils.getLoggedIn(fragment.requireActivity()).pictureService.getContextCard(token)
}
