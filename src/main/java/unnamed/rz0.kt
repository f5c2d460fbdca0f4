@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/** kotlinx.coroutines' DelayKt under its lost name: `a` awaitCancellation, `b` and `c` delay (in ms). */
object rz0 {
    suspend fun a(): Nothing = awaitCancellation()

    suspend fun b(timeMillis: Long) = delay(timeMillis)

    suspend fun c(timeMillis: Long) = delay(timeMillis)
}
