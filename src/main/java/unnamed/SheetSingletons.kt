package unnamed

import androidx.compose.foundation.layout.ColumnScope as ShowScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object SheetSingletons {
    /**
     * The body is skipped, via composer.skipToGroupEnd(), only when changed masked by 17 equals 16 and
     * composer.skipping is true.
     */
    val sheetContent = composableLambdaInstance(1217473198, false) { scope: ShowScope, composer: Composer, changed: Int ->
        if ((changed and 17) != 16 || !composer.skipping) {
            DialogContent2.content(0, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
