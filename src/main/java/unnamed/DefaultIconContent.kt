/*
 * Draws the close icon from CloseIcons with the current theme's tint, using the same IconBox call
 * as the back arrow, and skips when nothing changed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

object DefaultIconContent : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            IconBox(CloseIcons.getCloseIcon(), null, null, composer.consume(ThemeLocals.LocalTheme).tint, composer, 48, 4)
        }
    }
}
