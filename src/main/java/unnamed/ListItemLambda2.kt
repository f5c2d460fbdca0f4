package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ListItemLambda2(
    private val item: ProfileOverviewOtherTools,
    private val onButtonClick: (String) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Bits 0x11 equal to 16 mean the inputs are unchanged; otherwise the row is drawn without
        // an icon.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            OtherToolsRow(icon = null, item = item, onButtonClick = onButtonClick, composer, 0)
        }
    }
}
