/*
 * Wraps a suspending block so that invoking the runner runs it and returns its result unchanged.
 */
package app.datastore

internal class DelegatingRunner(
    private val block: suspend () -> Any,
) {
    suspend operator fun invoke(): Any {
        val accessReceiver = block()
        return accessReceiver
    }
}
