/*
 * Renders the sheet content. It builds a border spec of width 1f from the color scheme's border
 * color, and four text field colors from the current scheme, using primaryText twice. It then
 * passes both, with a full-width modifier, to ContentSurface. The surface's body is built from the
 * selections and the two value states.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SheetHost {
    @Composable
    fun SheetContent(
        state: CalculationSelections,
        grossNetState: MutableValue,
        priceState: MutableValue,
    ) {
        val gestures = ColorFactory.create(1.0f, ColorSchemeReaders.borderColor(colorSchemeKey.current))
        val modifier = Modifier.fillMaxWidth(1f)
        val colors = TextFieldColors.create(
            colorSchemeKey.current.cardBackground,
            colorSchemeKey.current.primaryText,
            ColorSchemeReaders.disabledContainerColor(colorSchemeKey.current),
            colorSchemeKey.current.primaryText,
        )
        FormComposables.ContentSurface(
            modifier = modifier,
            colors = colors,
            spec = gestures,
            content = SheetContentBody(
                contentState = state,
                grossNetState = grossNetState,
                priceState = priceState,
            ),
        )
    }
}
