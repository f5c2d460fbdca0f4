/*
 * Renders one other-tools row in a lazy list, passing the button callback as its URL action, or
 * skips it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ListItemLambda2(
    private val item: ProfileOverviewOtherTools,
    private val onButtonClick: (String) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Example: changed 16 masks to 16 and can skip; 17 masks to 17 and composes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = { OtherToolsRow(otherTools = item, onUrlAction = onButtonClick) }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
