package collector

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * WorkManager's collector of a work spec's constraints (WorkConstraintsTracker.listen, R8 merged
 * with others under [kind]; the callers use kind 2): hands each combined state to [listener] for
 * [spec].
 */
class ListenerCollector(
    private val listener: OnConstraintsStateChangedListener,
    private val kind: Int,
    private val spec: WorkSpec,
) : FlowCollector<ConstraintsState> {
    override suspend fun emit(value: ConstraintsState) {
        listener.onConstraintsStateChanged(spec, value)
    }
}
