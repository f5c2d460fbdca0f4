package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

/**
 * [ExpandableInputSection] under the parameter names the profile settings screen passes: the row
 * states, the headline, the add-more-lines text, the placeholder and the headline's info click, in
 * that order. The trailing [modifier] only keeps this parameter list apart from the original's
 * (same types otherwise); the original takes none, so it is not applied.
 */
@Composable
fun ExpandableInputSection(
    value: SnapshotStateList<InputRowState>,
    label: String,
    description: String,
    sectionKey: String,
    expandedState: () -> Unit,
    keyboardOptions: KeyboardOptions,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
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
