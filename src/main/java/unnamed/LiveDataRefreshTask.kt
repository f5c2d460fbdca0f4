/*
 * Runnable over a Room j instance. It runs a one-time step guarded by s, then claims r, calls o
 * for as long as q flips from true to false, passes the last result to g, and releases r in
 * finally.
 */
package unnamed

import androidx.room.j

internal class LiveDataRefreshTask<T>(
    private val liveData: j<T>
) : Runnable {

    override fun run() {
        if (liveData.s.compareAndSet(false, true)) {
            val tracker = liveData.l.e
            tracker.a(androidx.room.e.e_2(tracker, liveData.p))
        }

        // The outer loop repeats only when a value was computed and q is true again, so q turning
        // true during a pass triggers another pass.
        do {
            var computed = false
            if (liveData.r.compareAndSet(false, true)) {
                try {
                    var valueToPost: T? = null
                    while (liveData.q.compareAndSet(true, false)) {
                        try {
                            valueToPost = liveData.o.call()
                            computed = true
                        } catch (e: Exception) {
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                    }
                    if (computed) {
                        liveData.g(valueToPost)
                    }
                } finally {
                    liveData.r.set(false)
                }
            }
        } while (computed && liveData.q.get())
    }
}
