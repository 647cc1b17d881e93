package S5

/**
 * Stands for Kotlin's kotlin.sequences.GeneratorSequence (what generateSequence(seed, next) builds):
 * [b] is its seed function, [c] the function giving the next value; the sequence itself is the
 * library's generateSequence.
 */
class g_2(@JvmField val b: () -> Any?, @JvmField val c: (Any) -> Any?) : Sequence<Any> by generateSequence(b, c)
