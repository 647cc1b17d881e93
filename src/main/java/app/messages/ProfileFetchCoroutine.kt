/*
 * Resolves a sender's context-card ID into a DownloadResult, or null, through the picture service
 * of the logged-in session found from the fragment's activity; requireActivity throws if the
 * fragment is not attached.
 */
package app.messages

import app.session.ActivityUtils
import com.solletor.elnolix.lectiokit.model.DownloadResult
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment

class ProfileFetchCoroutine(
    private val fragment: MessageThreadFragment
): suspend (String) -> DownloadResult? {

    override suspend fun invoke(senderContextCardId: String): DownloadResult? {
        val appComponent = ActivityUtils.getLoggedIn(fragment.requireActivity())
        val contextCardRepository = appComponent.pictureService
        return contextCardRepository.getContextCard(senderContextCardId)
    }
}
