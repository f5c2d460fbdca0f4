/*
 * A shared composable lambda that emits an empty Box with no modifiers.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons2 {

    val lambda: @Composable () -> Unit = {
        Box(modifier = Modifier)
    }
}
