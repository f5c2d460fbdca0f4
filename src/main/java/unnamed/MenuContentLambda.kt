package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The animated panel's dropdown content: one menu entry per item of [state] (its title); a tap hands
 * the item's url to the menu's onMenuItem and closes the menu ([expanded] back to false).
 */
class MenuContentLambda(
    private val state: MenuState,
    private val expanded: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skipped only when the flags allow it and the composer is skipping.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
            (content as androidx.compose.runtime.internal.ComposableLambda)(scope, composer, 0)
        }
    }

    private val content: @Composable ColumnScope.() -> Unit = {
        for (item in state.menuItems.value) {
            DropdownMenuItem(
                text = { Text(item.title) },
                onClick = {
                    state.onMenuItem(item.url)
                    expanded.value = false
                },
            )
        }
    }
}
