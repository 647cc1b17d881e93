/*
 * Watches a work request's network constraint. It registers a connectivity callback that gets the
 * producer along with a timeout job launched in the producer's scope.
 */
package app.network

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import work.AppLogger
import work.WorkConstraints

internal suspend fun NetworkRequestConstraintController.NetworkCallbackJob(
    producer: ProducerScope<ConstraintsState>,
    requestSource: WorkConstraints,
) {
    val request = requestSource.networkRequest()
    // Without a request, the channel is closed at once and no callback is registered.
    if (request == null) {
        // Nothing to watch without a network request.
        producer.channel.close()
        return
    } else {
        val constraintTimeoutJob = producer.launch { ConstraintTimeoutJob(producer) }

        val networkCallback = ConstraintNetworkCallback(
            constraintTimeoutJob,
            producer
        )

        AppLogger.get()
            .log(
                AppRepository.tag,
                "NetworkRequestConstraintController register callback"
            )

        connectivityManager.registerNetworkCallback(
            request,
            networkCallback
        )

        // Suspends until the channel closes or the producer is cancelled, then unregisters the
        // callback.
        producer.awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
    }
}
