package unnamed

import androidx.compose.runtime.Composer

/** Re-runs [ExpandableSectionView.ExpandableButton] with the captured arguments when its restart scope is invalidated. */
class ExpandableButtonRestart(
    private val state: MultipleChoiceChipState,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ExpandableSectionView.ExpandableButton(state, onClick, composer, updateChangedFlags(changed or 1))
    }
}
