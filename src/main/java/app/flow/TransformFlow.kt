// Stands for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (Flow.transformLatest with its
// buffer settings), built on the real kotlinx.coroutines flow operators.
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Each collect builds a new chain. transformLatest cancels the transform still running for an
 * older value once a newer one arrives, buffer sets the channel capacity and overflow policy, and
 * flowOn moves that upstream work into context.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TransformFlow<T, R>(
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    private val flow: Flow<T>,
    private val context: CoroutineContext,
    private val capacity: Int,
    private val onBufferOverflow: BufferOverflow
) : Flow<R> {
    /**
     * flowOn changes only the upstream context, so the collector still receives values in the
     * caller's own context.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        flow.transformLatest(transform)
            .buffer(capacity, onBufferOverflow)
            .flowOn(context)
            .collect(collector)
    }
}
