/*
 * A composable lambda that shows the state's placeholder text, or an empty string when the
 * placeholder is null, unless the composer lets it skip.
 */
package unnamed

import androidx.compose.runtime.Composer
import unnamed.TextFieldState5 as N74

/**
 * Implementing the function type lets an instance go wherever a (Composer, Int) -> Unit lambda is
 * expected.
 */
class TextContentRenderer(
    val state: N74
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            J94.b(
                state.placeHolder ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
    }
}
