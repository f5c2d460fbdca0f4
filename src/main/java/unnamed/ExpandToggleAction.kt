package unnamed

import android.app.Activity

/**
 * The filter header's multiple-choice chip click (ExpandableSectionView.ExpandableButton, remembered
 * over the chip state, the click and the activity): runs the caller's click, which opens the chip's
 * choices (FilterHeader: `state.onChipClick(scrollState)`), as the twin ChipButton's click does.
 * Nothing in the tree says what the captured activity is used for; it is kept as captured.
 */
class ExpandToggleAction(
    private val state: MultipleChoiceChipState,
    private val onClick: () -> Unit,
    private val activity: Activity?,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
