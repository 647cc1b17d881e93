package app.messages

import app.session.ActivityUtils
import com.solletor.elnolix.lectiokit.model.ContextCard
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment

class ProfileFetchCoroutine(
    private val fragment: MessageThreadFragment
): suspend (String) -> ContextCard? {

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when this
     * runs.
     */
    override suspend fun invoke(senderContextCardId: String): ContextCard? {
        val appComponent = ActivityUtils.getAppComponent(fragment.requireActivity())
        val contextCardRepository = appComponent.contextCardRepository
        return contextCardRepository.getContextCard(senderContextCardId)
    }
}
