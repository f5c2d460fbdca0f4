/*
 * Wraps a three-argument composable lambda as a function object, records whether the row scope
 * changed, and skips the body when the composer allows it.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ButtonContentWrapper(val content: (RowScope, Composer, Int) -> Unit) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1-2 tell whether the scope changed; ask the composer when unknown
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only bits 1 to 3 of the change flags are passed on.
            content(scope, composer, dirty and 0xe)
        }
    }
}
