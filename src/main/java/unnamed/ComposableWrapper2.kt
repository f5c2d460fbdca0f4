/*
 * Builds an expandable input section from the vehicle row states, passing the label as headline
 * and routing the action callback to the headline's info button, with the given keyboard options.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable

@Composable
fun ComposableWrapper2(
    vehicleState: ListStateHolder<InputRowState>,
    labelText: String,
    hint: String,
    description: String,
    onAction: () -> Unit,
    keyboardOptions: KeyboardOptions
) {
    // The hint becomes the rows' placeholder, and the description the add-more label.
    ExpandableInputSection(
        rowStates = vehicleState,
        headline = labelText,
        placeholder = hint,
        addMoreLinesText = description,
        onHeadlineInfoClicked = onAction,
        keyboardOptions = keyboardOptions,
    )
}
