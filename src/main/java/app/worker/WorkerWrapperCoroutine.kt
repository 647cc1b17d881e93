/*
 * Runs a WorkerWrapper's work on its background context. StopWorkException becomes a success
 * carrying its result, and cancellation or any other throwable becomes a failure. The result is
 * then resolved and the post action run in one database transaction, whose value is returned.
 */
package app.worker

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun WorkerWrapper.runCoroutine(): Boolean {
    val result: WorkerResult = try {
        withContext(backgroundContext) {
            runWork()
        }
    } catch (exception: StopWorkException) {
        WorkerSuccess(exception.result)
    } catch (exception: CancellationException) {
        WorkerFailure()
    } catch (exception: Throwable) {
        AppLogger.get()
                .error(WorkerWrapperLogTag.TAG, "Unexpected error in WorkerWrapper", exception)
        WorkerFailure()
    }
    return workDatabase
            .runInTransaction {
                runResultAction.resolveResult(result)
                runPostAction()
            }
}
