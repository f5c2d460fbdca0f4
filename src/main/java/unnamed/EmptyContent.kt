/*
 * A composable lambda that emits nothing, for slots needing no content.
 */
package unnamed

import androidx.compose.runtime.Composable

val emptyContent: @Composable () -> Unit = {}
