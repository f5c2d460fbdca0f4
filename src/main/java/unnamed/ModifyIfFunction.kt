/*
 * Composable modifier transform that adds a vertical-bias modifier, using a remembered bias, to
 * the modifier inside a group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifyIfFunction() : Function3<Modifier, Composer, Int, Modifier> {
    @Override
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        ComposeGroups.startModifierGroup(changed, modifier, "\$this\$modifyIf", composer, 492693503)
        val d = SizeModifiers.verticalBiasModifier(modifier, SizeModifiers.rememberVerticalBias(composer))
        // Closes the group opened by startModifierGroup; the two calls must stay paired.
        composer.endReplaceGroup()
        return d
    }
}
