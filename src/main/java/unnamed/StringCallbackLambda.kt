/*
 * Adapts a no-argument composable so it can be called with a String, which it ignores.
 */
package unnamed

import androidx.compose.runtime.Composable

class StringCallbackLambda(private val callback: @Composable () -> Unit) {
    @Composable
    operator fun invoke(it: String) {
        callback()
    }
}
