/*
 * Groups assignments by weekOfYear into a header and its rows, then swaps them into the adapter on
 * the main thread. The header carries a label and the sum of the group's studentTime values. The
 * launchable wrapper passes a copy of its list into this grouping.
 */
package app.assignments

import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.RowItem
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Assignment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The adapter's update as a launchable block (CallbackDispatcher case 16 launches it in the
 * adapter's scope); the continuation argument is unused.
 */
class GroupAssignmentsContinuation(
    private val assignments: List<Assignment>,
    private val adapter: AssignmentsAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.groupAssignments(assignments.toMutableList())
}

suspend fun AssignmentsAdapter.groupAssignments(assignments: MutableList<Assignment>) {
    // groupBy keeps keys in the order they first appear and keeps each group's original order.
    val grouped = assignments.groupBy {
        it.weekOfYear
    }

    val items = mutableListOf<ListItem>()

    for (level in grouped.keys) {
        val assignments = grouped.getValue(level)

        // An empty fold starts at 0f, but groupBy never produces empty groups.
        val points = assignments.fold(0f) { acc, assignment ->
            acc + assignment.studentTime
        }

        // When context is null, the raw key is used as the label.
        items += HeaderItem(Pair(context?.getString(R.string.average_grade, level) ?: level, points))

        for (assignment in grouped.getValue(level)) {
            items += RowItem(assignment)
        }
    }

    // The swap and the notify happen together on Main, so the RecyclerView never sees items change
    // without being told.
    withContext(Dispatchers.Main) {
        this@groupAssignments.items = items
        notifyDataSetChanged()
    }
}
