/*
 * Shares one composable lambda that renders HintText with no arguments.
 */
package unnamed

import androidx.compose.runtime.Composable

object CachedContentHolder {
    val content: @Composable () -> Unit = {
        HintText()
    }
}
