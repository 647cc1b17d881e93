// Stands for kotlinx.coroutines.flow.internal.NopCollector: a FlowCollector that drops every value.
package app.flow

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
