package unnamed

import androidx.compose.ui.Modifier

/**
 * Forwards both modifier calls unchanged to LayoutModifiers and adds no behavior of its own.
 */
class ModifierDelegate2 : MutableStateProvider, CoreBase {

    val delegate = LayoutModifiers

    override fun weightModifier(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        delegate.weightModifier(modifier, weight, fill)

    override fun alignModifier(modifier: Modifier, alignment: AlignmentSpec.Vertical): Modifier =
        delegate.alignModifier(modifier, alignment)
}
