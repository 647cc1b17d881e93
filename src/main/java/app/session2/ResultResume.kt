package app.session2

import kotlin.coroutines.Continuation

/**
 * Resumes [continuation] with [boxed], a kotlin.Result in its boxed form (CallbackDispatcher case 0,
 * the `Continuation::resumeWith` reference: Java can't unbox a Result by name).
 */
fun resumeWithBoxed(continuation: Continuation<Any?>, boxed: Any?) {
    @Suppress("UNCHECKED_CAST")
    continuation.resumeWith(boxed as Result<Any?>)
}
