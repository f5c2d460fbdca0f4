/*
 * Invokes the given composable lambda in the caller's composition with no wrapper around it.
 */
package unnamed

import androidx.compose.runtime.Composable

object SlotRenderer {
    @Composable
    fun renderSlot(content: @Composable (() -> Unit)) {
        content.invoke()
    }
}
