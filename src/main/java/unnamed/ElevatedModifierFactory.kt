/*
 * Builds a modifier that draws an indicator whose border colour is animated from the enabled and
 * focused flags, the remembered interaction state and the two given colour values.
 */
package unnamed

import androidx.compose.ui.draw.drawWithContent

class ElevatedModifierFactory(
    val state: InteractionEvents,
    val enabled: Boolean,
    val focused: Boolean,
    val interactionSource: BorderColors,
    val focusedBorderColor: Float,
    val unfocusedBorderColor: Float
) : (androidx.compose.ui.Modifier, ComposerHandle, Int) -> androidx.compose.ui.Modifier {
    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: ComposerHandle, changed: Int): androidx.compose.ui.Modifier {
        // Opens a replace group under a fixed key; the endReplaceGroup call below must run before
        // returning so the group stays balanced.
        composer.startReplaceGroup(-891038934)
        // The remembered state's value is cast to Boolean, which throws if it holds anything else.
        val isFocused = FocusInteractions.rememberState(state, composer, 0).value as Boolean
        val borderColor = TextFieldComposables.animatedBorderColor(
            enabled,
            focused,
            isFocused,
            interactionSource,
            focusedBorderColor,
            unfocusedBorderColor,
            composer,
            0
        )
        val base = androidx.compose.ui.Modifier
        val indicatorThickness = IndicatorDefaults.thickness
        val result = base.drawWithContent(IndicatorDrawer(borderColor))
        composer.endReplaceGroup()
        return result
    }
}
