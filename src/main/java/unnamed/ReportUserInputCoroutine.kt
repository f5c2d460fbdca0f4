/*
 * Suspending ScrollScope extension that passes MutatePriority.UserInput and a block calling a with
 * timeoutMillis to P.e.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

suspend fun androidx.compose.foundation.gestures.ScrollScope.reportUserInputCoroutine(timeoutMillis: Long) {
    P
        .e(
            MutatePriority.UserInput,
            {
                a(timeoutMillis)
            },
        )
}
