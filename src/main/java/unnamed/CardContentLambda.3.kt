package unnamed

import androidx.compose.runtime.Composer

object CardContentLambda : (CardScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // There is no content to emit, so the group is skipped when the composer allows it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
