/*
 * Calls a composable content lambda, skipping it when Compose reports it unchanged and skipping is
 * allowed.
 */
package unnamed

import androidx.compose.runtime.Composer

// Calls the passed content, skipping when nothing has changed.
object ContentWrapperAlt : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // Without stability bits, records 4 if content changed, else 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 4 else 2
        }
        // Skips only when bits 1 and 4 are set and bit 0 is clear.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, dirty and 0xe)
        }
    }

}
