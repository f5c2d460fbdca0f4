/*
 * Waits two seconds, then sets the presenter's count back to zero.
 */
package unnamed

import kotlinx.coroutines.delay

class ResetAfterDelay(
    private val presenter: ValueHolder5
) {
    suspend fun reset() {
        delay(2000L)
        presenter.count = 0
    }
}
