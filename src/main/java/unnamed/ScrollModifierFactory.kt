package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The factory of the scroll modifiers that SizeModifiers composes: Compose's scroll(state, reverseScrolling,
 * flingBehavior, isScrollable, isVertical), handed on to verticalScroll / horizontalScroll.
 */
fun ScrollModifierFactory(
    state: AlignState,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    isScrollable: Boolean,
    isVertical: Boolean,
): @Composable Modifier.() -> Modifier = {
    if (isVertical) {
        verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
    } else {
        horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
    }
}
