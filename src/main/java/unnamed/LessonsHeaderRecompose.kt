package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart block of the compiled [LessonsContent] (the lessons header): composes it again with
 * the same modifier and its changed flags, bit 0 forced on.
 */
class LessonsHeaderRecompose(
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        LessonsContent(modifier, composer, BitFlags.spreadBits(changed or 1))
    }
}
