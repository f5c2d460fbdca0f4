package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [ConstraintBoxPreview]'s compiled body: recomposition calls it again with
 * the captured change flags with the lowest bit set.
 */
class PreviewRecomposeLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ConstraintBoxPreview(updateChangedFlags(changed or 1), composer)
    }
}
