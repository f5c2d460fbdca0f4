/*
 * Re-renders the menu content box from captured arguments, ignoring the incoming changed value and
 * passing the captured flags with bit 0 set through ChangedFlags.update.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierContentLambda6(
    private val state: ContextMenuColors,
    private val modifier: Modifier,
    private val content: MenuContent,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        MenuComponentsKt.renderMenuContentBox(state, modifier, content, composer, ChangedFlags.update(changedFlags or 0x1))
    }
}
