package app.session

/**
 * The T : Any bound keeps null out of the update stream.
 */
class ValueWriter<T : Any>(private val value: T) {
    suspend operator fun invoke() {
        CacheEvents.updates.emit(value)
    }
}
