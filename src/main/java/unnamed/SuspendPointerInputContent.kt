@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

/**
 * Recomposes the swipe-dismiss box with the captured arguments.
 */
internal class SuspendPointerInputContent(
    val progressProvider: TimestampProvider,
    val elapsedSeconds: Boolean,
    val Default: ResolvedDirection,
    val direction: Boolean,
    val media: Long,
    val component: SuspendPointerInputElement,
    val changed: Int,
    val temporary: Int,
) {
    @Composable
    operator fun invoke() {
        // Bit 0 of changed is forced on before spreading. All other arguments pass through
        // unchanged, in the same order.
        val updatedChanged = ArrayUtils.spreadBits(changed or 0x1)
        TileComposables.swipeDismissBox(
            progressProvider,
            elapsedSeconds,
            Default,
            direction,
            media,
            component,
        ) // the changed/default masks (updatedChanged, temporary) are the Compose compiler's to pass
    }
}
