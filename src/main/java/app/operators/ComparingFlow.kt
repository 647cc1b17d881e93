// Stands for kotlinx.coroutines.flow.DistinctFlowImpl (Flow.distinctUntilChanged with an equivalence
// check), handing on to the real kotlinx.coroutines operator.
package app.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/** [flags] is the default-argument mask the copied call site passes; it selects nothing here. */
class ComparingFlow<T>(
    private val upstream: Flow<T>,
    private val areEquivalent: (Any?, Any?) -> Boolean,
    @Suppress("unused") private val flags: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.distinctUntilChanged { old, new -> areEquivalent(old, new) }.collect(collector)
    }
}
