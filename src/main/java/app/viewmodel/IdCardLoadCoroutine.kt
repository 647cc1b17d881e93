/*
 * Handles one ID card event against a state holder. Retry loads at once, and LoadCachedImage waits
 * for the subscriber count check before loading. Any other event becomes a flow of actions that is
 * filtered and fed to collectIdCardState.
 */
package app.viewmodel

import app.flow.NoOpCollector
import app.flow.TransformFlow
import app.operators.ComparingFlow
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

suspend fun StateSource.collectIdCardEvent(event: IdCardEvent, state: StateHolder) {
    when {
        event === IdCardEvent.Retry -> {
            load(state)
        }
        event === IdCardEvent.LoadCachedImage -> {
            // Wait for a matching subscriber count before loading
            awaitMatch(state.subscribers(), CountCheck(2, null))
            load(state)
        }
        else -> {
            // Derive actions from the subscriber count, drop repeats and handle each one
            val subscribers = state.subscribers()
            val actions = TransformFlow(
                CommandTransform(event, null),
                subscribers,
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND
            )
            // Each action passes an equality comparison and two dedupe steps before it reaches the
            // forwarder.
            val distinctActions = dedupe(dedupe(ComparingFlow(actions, EqualityCheck(2, null), 5)))
            val forwarder = ActionForwarder({ action: IdCardAction -> collectIdCardState(action, state) }, null)
            // The no-op collector only drives the chain; the forwarder does each action's work.
            withBuffer(
                TransformFlow(forwarder, distinctActions, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND),
                0
            ).load(NoOpCollector)
        }
    }
}
