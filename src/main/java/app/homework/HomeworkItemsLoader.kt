package app.homework

import com.solletor.elnolix.lectiokit.model.Homework
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the homework adapter's rows with [homework], sorted by the activity's start, and
 * notifies on the main thread. Launched by the adapter's update; the continuation argument is
 * unused.
 */
class HomeworkItemsLoader(
    private val homework: List<Homework>,
    private val adapter: HomeworkListAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sorted = homework.sortedBy { it.activity.startDate }
        withContext(Dispatchers.Main) {
            adapter.items = sorted
            adapter.notifyDataSetChanged()
        }
    }
}

/** The homework's items as text, one line each (the item's content, then its note). */
fun itemsText(homework: Homework): String =
    homework.items.orEmpty().joinToString("\n") { item ->
        item as Homework.Item
        listOfNotNull(item.content, item.note).joinToString(" ")
    }
