/*
 * Draws a bordered, filled box whose border and fill are chosen by one shared priority: pressed
 * first, then disabled, then focused, then idle. The focus state is collected from the interaction
 * source, while the pressed and enabled flags are read from mutable values the caller owns. The
 * box also reports each new measured size into updatedSize.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

@Composable
internal fun BorderLayer(
    interactionSource: SelectionHandler,
    isPressed: MutableValue<Boolean>,
    isEnabled: MutableValue<Boolean>,
    colors: ToggleColors,
    shape: AnimationSpecFactory,
    updatedSize: MutableValue<PackedSize>,
) {
    val isFocused = InteractionStates.collectIsFocusedAsState(interactionSource)

    // The first true branch wins, so a pressed box shows the pressed border even when it is
    // disabled. The disabled and idle cases use the same colour.
    val border: ColorSpec = when {
        isPressed.value -> ColorFactory.create(
            1.dp,
            ColorTokens.getKgY(ColorKeys.title.current)
        )

        !isEnabled.value -> ColorFactory.create(
            1.dp,
            ColorTokens.getKgD(ColorKeys.title.current)
        )

        isFocused.value -> ColorFactory.create(
            1.dp,
            ColorKeys.title.current.primary
        )

        else -> ColorFactory.create(
            1.dp,
            ColorTokens.getKgD(ColorKeys.title.current)
        )
    }

    // Uses the same branch order as the border, so the border and fill always describe the same
    // state.
    val fill: Color = when {
        isPressed.value -> colors.pressedColor
        !isEnabled.value -> colors.disabledColor
        isFocused.value -> colors.focusedColor
        else -> colors.idleColor
    }

    Box(
        Modifier
            .border(
                width = border.width,
                brush = border.brush,
                shape = shape
            )
            .background(color = fill, shape = shape)
            .onSizeChanged(remember(updatedSize) {
                // Keyed on updatedSize, so the size callback is rebuilt only when a different
                // holder is passed in.
                TimestampSetter2(updatedSize)
            })
    )
}
