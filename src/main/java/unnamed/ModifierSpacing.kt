/*
 * A function object that shifts a modifier 24dp upward inside a replaceable group of the passed
 * Composer.
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierSpacing : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        `$this$modifyIf`: Modifier,
        composer: Composer,
        `$changed`: Int,
    ): Modifier {
        // The start and end calls must stay paired around the offset, or the composer's group
        // stack is left unbalanced.
        composer.startReplaceableGroup(-1195733761)
        val modifier = `$this$modifyIf`.offset(y = (-24).dp)
        composer.endReplaceableGroup()
        return modifier
    }
}
