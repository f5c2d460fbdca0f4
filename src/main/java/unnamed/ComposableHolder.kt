/*
 * Holds one shared composable lambda that emits nothing when invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableHolder {
    val composableBlock: @Composable () -> Unit = {}
}
