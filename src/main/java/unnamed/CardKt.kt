/*
 * Card draws a clickable card by handing everything to BaseButton: the click handler, enabled
 * flag, shapes, colors, border, padding and interaction source. The caller's content goes inside
 * it.
 */
package unnamed

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.InteractionSource

/**
 * The defaults read LocalShapeSet and LocalColorPalette at call time, so a card follows the
 * surrounding palette unless values are passed in. The no-op onClick and the InteractionSource are
 * remembered, so they keep their identity across recompositions.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    onClick: Function0<Unit> = remember { {} },
    interactionSource: InteractionSource = remember { InteractionSource() },
    border: BorderShape? = null,
    enabled: Boolean = true,
    cornerShape: ButtonShape = LocalShapeSet.current.defaultShape,
    shape: ModifierShape = modifierShapeOf(1, LocalColorPalette.current.foreground),
    colors: ColorSet = ButtonStyleDefaults.colors(LocalColorPalette.current.background, LocalColorPalette.current.foreground),
    modifier2: Modifier2 = ButtonStyleDefaults.ContentPadding,
    content: ComposableLambda2
) {
    BaseButton(
        onClick,
        modifier.then(f.e(Modifier, 36).withShape(roundedShape(10))),
        enabled,
        cornerShape,
        colors,
        border,
        shape,
        modifier2,
        interactionSource
    ) {
        content()
    }
}
