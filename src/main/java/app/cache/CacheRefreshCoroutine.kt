/*
 * Adds an observer built from the cache and this receiver to the tracker under the tracker.c lock
 * and passes it the stored state, then passes the cache and observer to k_2.e.
 */
package app.cache

import W0.v_2
import b0.b_2
import app.cache.a_2
import app.cache.c_2
import d1.g_2
import d6.k_2
import i6.t_2

class CacheRefreshCoroutine(private val cache: c_2) {

    suspend operator fun t_2.invoke() {
        val observer = a_2(cache, this)
        val tracker = cache.a

        // Register the listener; the first one reads the initial state and starts tracking
        synchronized(tracker.c) {
            // add returning false means this observer is already registered, so nothing is read or
            // delivered again.
            if (tracker.d.add(observer)) {
                // Later registrations skip the read and receive the value already stored in
                // tracker.e.
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    v_2.d().a(g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                    tracker.c()
                }
                observer.a(tracker.e)
            }
        }

        k_2.e(this, b_2(cache, 2, observer))
    }
}
