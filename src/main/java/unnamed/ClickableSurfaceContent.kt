package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Clickable surface that keeps the minimum interactive size and shows its content in a box.
 *
 * @param modifier [Modifier] to apply to this surface
 * @param style style passed on to the surface background
 * @param color background color of the surface
 * @param alpha value applied to [color]
 * @param shape shape passed on to the surface background
 * @param interactionSource source of the interactions of this surface
 * @param enabled whether the surface reacts to clicks
 * @param onClick called when the surface is clicked
 * @param elevation elevation of the surface
 * @param content content shown inside the surface
 */
@Composable
private fun ClickableSurfaceContent(
    modifier: Modifier,
    style: ColorSpecFactory,
    color: Long,
    alpha: Float,
    shape: BorderShape,
    interactionSource: SelectionHandler,
    enabled: Boolean,
    onClick: () -> Unit,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // Applied first, so background, border and click area all cover the enlarged touch target.
    val minInteractiveSize = modifier.minimumInteractiveComponentSize()
    // Alpha is folded into the color before it reaches the background.
    val tonalEnabled = ContentColors.applyAlpha(color, alpha)
    val density = LocalDensity.current
    // Elevation is converted with the current density; 4.dp at density 2.0 gives 8f.
    val elevationPx = with(density) { elevation.toPx() }
    val styled = ContentColors.withBorder(minInteractiveSize, style, tonalEnabled, shape, elevationPx)
    // Added after styling; with enabled false clicks are ignored but the surface is still drawn.
    val clickableModifier = styled.clickable(
        interactionSource = interactionSource,
        indication = rememberSurfaceIndication(),
        enabled = enabled,
        onClick = onClick
    )

    // propagateMinConstraints passes the minimum size on, so content fills at least the
    // interactive size.
    Box(
        clickableModifier,
        propagateMinConstraints = true,
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
