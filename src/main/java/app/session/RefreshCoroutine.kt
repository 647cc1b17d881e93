package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One refresh of a [BaseRefreshViewModel], launched by its refresh(): the result turns pending
 * (keeping the last value, so asLiveData reports loading), then holds what load() returned, or the
 * last value with the error, which resultState hands to the screen.
 */
class RefreshCoroutine(private val viewModel: BaseRefreshViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val previous = viewModel.resultLiveData.value as Result?
        viewModel.resultLiveData.value = PendingResult(previous?.value, previous?.lastRefreshed, 0)
        try {
            val value = viewModel.load()
            viewModel.resultLiveData.value = SuccessResult(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.resultLiveData.value = SuccessResult(previous?.value, e, previous?.lastRefreshed, 0)
        }
    }
}
