package unnamed

import androidx.compose.runtime.Composer

class ComposeContentWrapper(val block: ComposableContent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as changed, so the block gets no change information.
            block.invoke(composer, 0)
        }
    }
}
