/*
 * Builds one composed modifier from a selection part and a magnifier part that share a single
 * remembered size state. The selection part is rebuilt only when config changes, and the magnifier
 * part only when density changes. The size state survives both rebuilds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

class ModifierFactoryLambda2(
    private val config: Config,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val size = remember { mutableStateOf(IntSize.Zero) }
        val selectionModifierImp = remember(config) {
            SelectionLambda(config, size)
        }
        val magnifierModifierImp = remember(density) {
            MagnifierLambda(density, size)
        }
        return modifier.composed(factory = ModifierFactory(selectionModifierImp, magnifierModifierImp))
    }
}
