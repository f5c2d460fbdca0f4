package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [PlaceholderText]'s compiled body (PlaceholderListKt): recomposition calls it again with the
 * captured change flags with the lowest bit set. [variant] is the compiled lambda's variant index (PlaceholderText
 * passes 1; it is the only form called).
 */
class FlagsRecomposeLambda(
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PlaceholderText(updateChangedFlags(changed or 1), composer)
    }
}
