package app.assignments

import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.RowItem
import com.solletor.elnolix.R
import com.solletor.elnolix.lectiokit.model.Assignment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssignmentsAdapter.groupAssignments(assignments: MutableList<Assignment>) {
    // groupBy keeps levels in first-appearance order and assignments in input order within each
    // level.
    val grouped = assignments.groupBy {
        it.level
    }

    val items = mutableListOf<ListItem>()

    for (level in grouped.keys) {
        val assignments = grouped.getValue(level)

        // Float sum of points for the level; starts at 0f.
        val points = assignments.fold(0f) { acc, assignment ->
            acc + assignment.points
        }

        // Falls back to the raw level when no context is attached. onBindViewHolder reads this
        // value as Pair<String, Float>.
        items += HeaderItem(Pair(context?.getString(R.string.average_grade, level) ?: level, points))

        for (assignment in grouped.getValue(level)) {
            items += RowItem(assignment)
        }
    }

    // Items are swapped and notified together on the main thread, as RecyclerView requires.
    withContext(Dispatchers.Main) {
        this@groupAssignments.items = items
        notifyDataSetChanged()
    }
}
