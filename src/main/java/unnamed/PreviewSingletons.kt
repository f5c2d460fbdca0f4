/*
 * Supplies one shared composable lambda that emits no UI at all.
 */
package unnamed

import androidx.compose.runtime.Composable

object PreviewSingletons {
    val previewContent: @Composable () -> Unit = {}
}
