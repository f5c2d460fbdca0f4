package unnamed

import androidx.compose.runtime.Composer

internal class ContentWrapper6(val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // nothing changed since the last composition: skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes changed as 0, so the inner content gets none of the caller's stability flags.
            content(composer, 0)
        }
    }
}
