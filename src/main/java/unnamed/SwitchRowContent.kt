/*
 * Composable content that shows the string in mutableStateImpl through LabelText, made clickable.
 * The click action, an ActionRunner3 over the state, is remembered inside a replace group. It is
 * rebuilt only when the state instance changes or nothing is remembered yet, so recompositions
 * reuse one action.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
// Compose's snapshot state (MutableStateImpl.kt is a copy of its internal implementation and stays out).
import androidx.compose.runtime.MutableState as MutableStateImpl

internal class SwitchRowContent(val mutableStateImpl: MutableStateImpl<String>) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            composer.startReplaceGroup(1329497773)
            val state = this.mutableStateImpl
            val stateChanged = composer.changed(state)
            var onClick = composer.rememberedValue()
            if (stateChanged || onClick == Composer.Empty) {
                onClick = ActionRunner3(state, 1)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onClick as () -> Unit
            composer.endReplaceGroup()
            LabelTextKt2.LabelText(0, 0, composer, modifier.clickable(onClick = function), state.value)
        }
    }
}
