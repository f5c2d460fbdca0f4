/*
 * Provides a composable Modifier extension that chains on the modifier built by
 * ShimmerModifier2.instance through composed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object ModifierDecorator2 {

    val modifyIfComposable: @Composable Modifier.() -> Modifier = {
        composed(factory = ShimmerModifier2.instance)
    }
}
