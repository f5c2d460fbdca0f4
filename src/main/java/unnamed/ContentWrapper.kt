package unnamed

import androidx.compose.runtime.Composer

// Calls the passed content, skipping when nothing has changed.
object ContentWrapper : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // No stability bits for content yet: mark 4 if the instance changed, else 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 4 else 2
        }
        // Skip only if content is unchanged, nothing forces a rerun, and skipping is allowed.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, dirty and 0xe)
        }
    }

}
