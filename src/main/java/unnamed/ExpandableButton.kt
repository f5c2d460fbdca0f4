package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The multiple-choice chip of the filter header: [ExpandableSectionView.ExpandableButton] in its composable call form. */
@Composable
fun ExpandableButton(state: MultipleChoiceChipState, onClick: () -> Unit) =
    ExpandableSectionView.ExpandableButton(state, onClick, currentComposer, 0)
