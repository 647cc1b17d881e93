package util.sequence

import S5.g_2
import java.util.NoSuchElementException

class GeneratorSequenceIterator<T : Any>(private val generator: g_2) : Iterator<T> {
    /** To support idempotent calls to [hasNext], we need to remember the value computed by a [hasNext] call. */
    private var nextValue: Any? = null

    /**
     * [nextState]:
     * -2 -> initial value not computed yet
     * -1 -> next value has to be computed from [nextValue]
     * 0 -> no more values
     * 1 -> [nextValue] holds the next value
     */
    private var nextState: Int = -2

    /**
     * The first call uses the seed function b; later calls pass the previous value to c. A null
     * result ends the sequence.
     */
    private fun computeNext() = when(nextState) {
        -2 -> (generator.b as () -> Any?)()
        else -> (generator.c as (Any) -> Any?)(nextValue!!)
    }.also {
        nextValue = it
        nextState = if (it != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        // Repeated hasNext calls compute once; state stays 1 until next consumes the value.
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): T {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        // -1 makes the following call derive the next value from the one just returned.
        nextState = -1
        return result
    }
}
