/*
 * Shows a themed menu popup for a session only once its status is ContentLoaded, optionally
 * layered over caller content in a Box that can also take pointer input.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box

public object LoadableContent {

    @JvmStatic
    @Composable
    public fun Content(
        v: Session2,
        function: () -> Unit,
        d: Modifier = Modifier,
        d1: (Any) -> Unit
    ) {
        // Any other status renders nothing.
        val contentLoadedStatus = (v.status.value as? ContentLoaded) ?: return

        // Keyed on the loaded status object, so a new status rebuilds the GalleryState and an
        // unchanged one reuses it.
        val window = remember(contentLoadedStatus) {
            GalleryState(
                contentLoadedStatus.offset.roundSize()
            )
        }

        renderThemedMenuPopup(
            window = window,
            onDismiss = function,
            d = d,
            onEditTriggered = d1
        )
    }

    @Suppress("FunctionNaming")
    @JvmStatic
    @Composable
    public fun ContentWithBackground(
        v: Session2,
        function: () -> Unit,
        d: (Any) -> Unit,
        a: Modifier = Modifier,
        d1: Boolean = true,
        a1: @Composable () -> Unit
    ) {
        // Pointer input is attached only when d1 is true. a1 comes first, so the popup is drawn
        // above it. d becomes Content's edit callback, while Content's modifier keeps its default.
        Box(
            modifier = a
                .then(other = if (d1) Modifier.pointerInput(PointerKey, Input3(v)) else Modifier),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
            content = {
                a1()
                Content(v, function, d1 = d)
            }
        )
    }
}
