/*
 * Tracks pending requests in a list and ends all of them at once, either by cancelling each one or
 * by resuming each one.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class RequestRegistry {
    @JvmField
    val requests: ChildList<Request> = ChildList(arrayOfNulls<Request>(16))

    fun cancelAll(
        cause: CancellationException,
    ) {
        // The cancellables are copied into an array before any is cancelled, and the check that
        // follows requires cancellation to have emptied the list.
        val cancellations = Array(requests.size) { (requests.elements[it] as Request).cancellable() }
        cancellations.forEach { it.cancel(cause) }
        check(requests.isEmpty()) { "uncancelled requests present" }
    }

    fun resumeAll() {
        for (i in 0..requests.size - 1) {
            (requests.elements[i] as Request).cancellable().resume(Unit)
        }
        // The list is cleared only once every request has been resumed with Unit.
        requests.clear()
    }
}
