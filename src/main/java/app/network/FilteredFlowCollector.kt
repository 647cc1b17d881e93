/*
 * Tracks only the constraints a work spec has and reports their combined state to a listener.
 */
package app.network

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintsStateListener
import collector.ListenerCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.work.impl.model.WorkSpec as JobSpec
import tracker.ConstraintTracker

internal suspend fun ConstraintsCheckJob(
    providers: ConstraintTracker,
    constraints: JobSpec,
    output: ConstraintsStateListener,
) {
    val flows = providers.controllers.filter { it.hasConstraint(constraints) }.map { controller ->
        controller.track(constraints.constraints)
    }.toList()
    // distinctUntilChanged drops repeats of the combined state, so the collector only sees
    // changes.
    CombinedFlow<ConstraintsState>(flows.toTypedArray()).distinctUntilChanged().collect(ListenerCollector(output, 2, constraints))
}
