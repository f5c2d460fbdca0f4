/*
 * Suspends the caller for five seconds on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun flashDelay() {
    withContext(Dispatchers.Main) {
        delay(5000)
    }
}
