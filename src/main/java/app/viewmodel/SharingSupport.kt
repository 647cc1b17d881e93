// The flow-sharing parts (kotlinx.coroutines.flow shareIn/stateIn's launchSharing) that
// IdCardLoadCoroutine and IdCardStateCollector name, handing on to the real kotlinx.coroutines API:
// StateSource = the upstream Flow, StateHolder = the shared flow (SharedFlowImpl), IdCardEvent =
// SharingStarted, IdCardAction = SharingCommand, load = collect.
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** The upstream flow that is shared. */
typealias StateSource = Flow<Any?>

/** kotlinx.coroutines.flow.SharingStarted (Retry = Eagerly, LoadCachedImage = Lazily). */
typealias IdCardEvent = SharingStarted

val SharingStarted.Companion.Retry: SharingStarted
    get() = SharingStarted.Eagerly

val SharingStarted.Companion.LoadCachedImage: SharingStarted
    get() = SharingStarted.Lazily

/** kotlinx.coroutines.flow.SharingCommand: Load = START, Reload = STOP, Reset = STOP_AND_RESET_REPLAY_CACHE. */
enum class IdCardAction {
    Load,
    Reload,
    Reset;

    companion object {
        fun of(command: SharingCommand): IdCardAction = when (command) {
            SharingCommand.START -> Load
            SharingCommand.STOP -> Reload
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> Reset
        }
    }
}

/**
 * The shared flow the upstream is collected into (kotlinx's SharedFlowImpl), with the buffer
 * bookkeeping the replay-cache reset moves: head index, replay and queued counts, the slowest
 * collector's index.
 */
interface StateHolder : MutableSharedFlow<Any?> {
    val replayCount: Int
    val bufferCount: Int
    val collectorIndex: Long

    fun head(): Long

    fun updateIndices(newReplayIndex: Long, newMinCollectorIndex: Long, newBufferEndIndex: Long, newQueueEndIndex: Long)

    fun subscribers(): StateFlow<Int> = subscriptionCount
}

/** Flow.collect under the copied code's name. */
suspend fun <T> Flow<T>.load(collector: FlowCollector<T>) = collect(collector)

/** Flow.first(predicate): waits for the first value the predicate accepts. */
suspend fun <T> awaitMatch(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

/** Flow.distinctUntilChanged(). */
fun <T> dedupe(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

/** Flow.buffer(capacity). */
fun <T> withBuffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

/**
 * The sharing commands of [started] for each subscriber count (SharingStarted.command), as
 * IdCardActions. Each count is handed to the strategy as the current state of the count.
 */
class CommandTransform(
    private val started: SharingStarted,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend (FlowCollector<IdCardAction>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<IdCardAction>, count: Int) {
        started.command(MutableStateFlow(count)).collect { collector.emit(IdCardAction.of(it)) }
    }
}

/** The subscriber-count check `count > 0` (a subscriber is present); kind is the merged lambda's case. */
class CountCheck(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}

/** The default equivalence of distinctUntilChanged (`old == new`); kind is the merged lambda's case. */
class EqualityCheck(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val completion: Continuation<*>?
) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}

/** mapLatest's transform: runs [block] for each action and emits its result. */
class ActionForwarder<T, R>(
    private val block: suspend (T) -> R,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend (FlowCollector<R>, T) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>, value: T) {
        collector.emit(block(value))
    }
}
