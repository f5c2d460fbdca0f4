/*
 * Draws a painter icon as a clickable element whose clicks pass through a ClickDebounce built from
 * limit. Indication is given only when hasBorder is true.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.interaction.MutableInteractionSource as PressInteractionSource
import unnamed.ClickDebounce as ErrorContext
import unnamed.DebouncedClick as RequestCachePolicy
import unnamed.PainterButtonRipple as IndicationFactory

@Composable
fun PainterButton(
    modifier: Modifier = Modifier,
    painter: IconPainter,
    padding: Float = 20f,
    iconSize: Float = 24f,
    hasBorder: Boolean = true,
    color: Long,
    limit: Int = 1000,
    onClick: () -> Unit,
) {
    // Without a border nothing is created, and null is passed where the indication goes.
    val rippleConfiguration = if (hasBorder) IndicationFactory.create(iconSize, 4) else null
    val currentOnClick = rememberUpdatedState(onClick)
    // The guard is rebuilt only when limit changes, and reading currentOnClick still calls the
    // newest onClick rather than the one captured when the guard was built.
    val clickGuard = remember(limit) { ErrorContext(limit, ClickInvoker { currentOnClick.value() }) }
    val sizedModifier = androidx.compose.foundation.layout.f.l(modifier, padding)
    val interactionSource = remember { PressInteractionSource() }
    // This is keyed on clickGuard, so the wrapper is replaced exactly when the guard is.
    val guardedClick = remember(clickGuard) {
        RequestCachePolicy(clickGuard)
    }
    // color holds a packed Compose color, and toULong reinterprets its bits unchanged for the
    // Color constructor.
    IconBox.PainterIcon(painter, null,
        androidx.compose.foundation.f.a(
            sizedModifier,
            interactionSource,
            rippleConfiguration,
            hasBorder,
            null,
            guardedClick,
            24
        ), Color(color.toULong())
    )
}
