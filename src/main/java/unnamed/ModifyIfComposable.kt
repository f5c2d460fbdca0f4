/*
 * Wraps a modifier in a composed element made by ComposedModifierFactory.instance, with
 * ComposedDefaults.inspectorInfo.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object ModifyIfComposable {
    @Composable
    operator fun invoke(p1: Modifier): Modifier =
        p1.composed(ComposedDefaults.inspectorInfo, ComposedModifierFactory.instance)
}
