package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ComposableWrapper2(
    vehicleState: ListStateHolder,
    labelText: String,
    hint: String,
    description: String,
    onAction: () -> Unit,
    keyboardOptions: dJ1
) {
    // The hint becomes the dialog title, and the description becomes the dialog body text.
    ExpandableInputSection(
        state = vehicleState,
        fieldLabelText = labelText,
        dialogTitle = hint,
        dialogText = description,
        dialogAction = onAction,
        keyboardOptions = keyboardOptions,
    )
}
