/*
 * Card-like containers built on Surfaces. ContentSurface draws a static surface, and
 * ClickableAction draws a clickable one. Both take container and content colors from CardColors
 * and a shadow elevation from CardElevation, and both lay out content in a Column. Only
 * ClickableAction switches to the disabled colors and feeds an interaction source into the
 * elevation.
 */
package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object FormComposables {
    @Composable
    fun ContentSurface(
        modifier: Modifier = Modifier,
        border: BorderShape = ShapeResolver.resolve(ShapeKey.CardDefault),
        colors: CardColors = CardStyles.colors(PaletteLocals.LocalPalette.current),
        elevation: CardElevation = CardStyles.elevation(),
        shape: ColorSpec? = null,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Elevation is resolved as enabled with no interaction source, so it never reacts to
        // presses.
        Surfaces.Surface(
            modifier,
            border,
            colors.containerColor,
            colors.contentColor,
            shadowElevation = elevation.shadowElevation(true, null).value,
            shape = shape
        ) {
            // Wrapping in Column gives content its ColumnScope receiver.
            Column { content() }
        }
    }

    @Composable
    fun ClickableAction(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        border: BorderShape,
        colors: CardColors = CardStyles.colors(PaletteLocals.LocalPalette.current),
        elevation: CardElevation,
        shape: ColorSpec? = null,
        interactionSource: InteractionSource? = null,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Without a given source, one is remembered so the elevation can follow interactions.
        val resolvedInteractionSource = interactionSource ?: remember { InteractionSource() }
        // When enabled is false, the disabled container and content colors are used. The same
        // resolvedInteractionSource goes to both the elevation and the surface, so interactions
        // the surface reports drive the shadow.
        Surfaces.ClickableSurface(
            onClick,
            modifier,
            enabled,
            border,
            if (enabled) colors.containerColor else colors.disabledContainerColor,
            if (enabled) colors.contentColor else colors.disabledContentColor,
            shadowElevation = elevation.shadowElevation(enabled, resolvedInteractionSource).value,
            shape = shape,
            interactionSource = resolvedInteractionSource
        ) {
            Column { content() }
        }
    }
}
