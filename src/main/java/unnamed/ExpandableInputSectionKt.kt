package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * [ExpandableInputSection] under the parameter names the profile settings screen passes: the row
 * states, the headline, the add-more-lines text, the placeholder and the headline's info click, in
 * that order.
 */
@Composable
fun ExpandableInputSection(
    value: SnapshotStateList<InputRowState>,
    label: String,
    description: String,
    sectionKey: String,
    expandedState: () -> Unit,
    keyboardOptions: KeyboardOptions,
) {
    ExpandableInputSection(
        rowStates = value,
        headline = label,
        addMoreLinesText = description,
        placeholder = sectionKey,
        onHeadlineInfoClicked = expandedState,
        keyboardOptions = keyboardOptions,
    )
}
