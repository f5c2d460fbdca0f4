/*
 * Shared defaults: a 10 dp spacing and a modifier chain of custom layout, semantics and horizontal
 * padding of that spacing.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ContentDefaults2 {
    val defaultSpacing: Dp = 10.dp

    /**
     * Padding is innermost, so the layout policy measures the already padded content.
     */
    val defaultModifier: Modifier = Modifier
        .layout(MeasurePolicyLambda)
        .withSemantics(true, NoOpCallback)
        .padding(horizontal = defaultSpacing)
}
