package v5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.session.BaseRefreshViewModel
import app.session.FunctionObserver
import app.session.ResultForwarder
import com.solletor.elnolix.lectiokit.ElnolixClient
import com.solletor.elnolix.lectiokit.model.Phase
import com.solletor.elnolix.lectiokit.model.PhaseDetails
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive

/** One study plan phase: its details (native phaseDetails), refreshed on demand. */
class PhaseViewModel(@JvmField val phase: Phase, private val client: ElnolixClient) : BaseRefreshViewModel() {
    /** The loaded details; a pending or failed load keeps the last ones (ResultForwarder case 7). */
    @JvmField
    val content = MediatorLiveData<PhaseDetails>().apply {
        addSource(resultLiveData, FunctionObserver(7, ResultForwarder(7, this)))
    }

    /** True while a load runs. */
    fun refreshState(): LiveData<*> = asLiveData()

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(): PhaseDetails = client.sendRequest(
        "phaseDetails",
        mapOf("id" to JsonPrimitive(phase.id)),
        PhaseDetails.Companion.serializer() as KSerializer<PhaseDetails>
    )
}
