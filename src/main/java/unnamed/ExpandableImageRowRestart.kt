package unnamed

import androidx.compose.runtime.Composer

/** Re-runs [ExpandableImageRow] with the captured arguments when its restart scope is invalidated. */
class ExpandableImageRowRestart(
    private val state: RejectFormState,
    private val expandedHeight: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ExpandableImageRow(state, expandedHeight, composer, updateChangedFlags(changed or 1))
    }
}
