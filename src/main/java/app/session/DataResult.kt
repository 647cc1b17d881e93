package app.session

/**
 * A DataStore read state, as androidx.datastore.core's internal State (UnInitialized, Data,
 * ReadException, Final): the form CollectorAdapter's last case unwraps. The library keeps its own
 * State internal, so the merged case names these.
 */
sealed class DataResult<out T>

/** No value read yet. */
object Uninitialized : DataResult<Nothing>()

/** The current value. */
class Success<T>(val value: T) : DataResult<T>()

/** Reading failed; collectors get [readException] thrown. */
class ReadExceptionState(val readException: Throwable) : DataResult<Nothing>()

/** The store is closed. */
class FinalResult(val finalException: Throwable) : DataResult<Nothing>()
