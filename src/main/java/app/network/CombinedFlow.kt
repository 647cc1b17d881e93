/*
 * A Flow with two behaviours picked by constructor: it either combines constraint-state flows or
 * runs a block the way the flow { } builder does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.network

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

// Mode 0 combines an array of flows; mode 1 runs a block against a safe collector.
internal class CombinedFlow<T> private constructor(
    private val mode: Int,
    private val source: Any,
) : Flow<T> {
    constructor(flows: Array<Flow<ConstraintsState>>) : this(0, flows)

    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(1, block)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                // As with combine, once every flow has emitted, each new emission passes an array
                // of the latest states, in flow order, to SessionReadCollector.
                val flows = source as Array<Flow<ConstraintsState>>
                (collector as FlowCollector<ConstraintsState>).combineInternal(
                    flows,
                    { arrayOfNulls<ConstraintsState>(flows.size) },
                    { SessionReadCollector(it) }
                )
            }
            else -> {
                // SafeCollector checks that the block emits from the collecting coroutine's
                // context, and the finally releases it even when the block throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<T>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
