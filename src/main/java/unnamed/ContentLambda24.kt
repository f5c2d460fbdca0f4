package unnamed

import androidx.compose.runtime.Composer

/**
 * Runs content with 0 unless the low two bits of changed equal 2 and skipping is true; then only
 * skipToGroupEnd() runs.
 */
class ContentLambda24(
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            content(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
