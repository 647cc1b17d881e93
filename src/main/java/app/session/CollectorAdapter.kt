package app.session

import app.session2.AuthState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [downstream]. Even cases drop values of other types,
 * odd cases cast to the expected type, and the last case unwraps a data store state.
 */
class CollectorAdapter(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /** Resumed by the Account*Continuation classes under this name: it is [emit]. */
    suspend fun collect(value: Any?) = emit(value)

    /**
     * Any caseIndex other than 0 to 5, including negative ones, takes the data store branch.
     */
    override suspend fun emit(value: Any?) {
        when {
            // UserEvent
            caseIndex == 0 -> {
                // Null and values of any other type are dropped without reaching downstream.
                if (value is UserEvent) {
                    downstream.emit(value as UserEvent)
                }
            }
            caseIndex == 1 -> {
                // Throws on null or any other type, so this case relies on an outer filtering case
                // to pass it only UserEvent values.
                val stringVal = value as UserEvent
                downstream.emit(stringVal)
            }
            // NewToken
            caseIndex == 2 -> {
                if (value is NewToken) {
                    downstream.emit(value as NewToken)
                }
            }
            caseIndex == 3 -> {
                val stringVal = value as NewToken
                downstream.emit(stringVal)
            }
            // AuthState
            caseIndex == 4 -> {
                if (value is AuthState) {
                    downstream.emit(value as AuthState)
                }
            }
            caseIndex == 5 -> {
                val stringVal = value as AuthState
                downstream.emit(stringVal)
            }
            // Data store state
            else -> {
                // Only Success reaches downstream, and a stored read exception is rethrown to the
                // collector.
                val stringVal = value as DataResult<*>
                when (stringVal) {
                    is ReadExceptionState -> throw stringVal.readException
                    is Success -> downstream.emit(stringVal.value)
                    is FinalResult, is Uninitialized -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                }
            }
        }
    }
}
