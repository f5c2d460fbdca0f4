/*
 * Implements both modifier extensions by calling the same extensions on LayoutModifiers, with
 * LayoutModifiers as the receiver.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ModifierDelegate2 : MutableStateProvider, CoreBase {

    val delegate = LayoutModifiers

    override fun Modifier.weightModifier(weight: Float, fill: Boolean): Modifier =
        with(delegate) { weightModifier(weight, fill) }

    override fun Modifier.alignModifier(alignment: Alignment.Vertical): Modifier =
        with(delegate) { alignModifier(alignment) }
}
