/*
 * Composes a text input from a model. It builds the field state once and refreshes it whenever the
 * model's value changes. The field gets a minimum height derived from typography, fills the
 * remaining row space when placed in a row wrapper and adds a trailing icon when the model has
 * one. All parts go to FocusContainer.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun Marker2.TextInputField(
    inputText: MutableState<TextFieldValue>,
    sduiTextInputModel: TextInputModel,
    userInputError: HashMap<String, String>,
) {
    // Kept across recompositions without keys, so later changes to the model's label or
    // placeholder are not read here.
    val textFieldState = remember {
        val labelText = sduiTextInputModel.label
        TextFieldState2(
            text = inputText,
            placeHolder = PlaceHolder(text = mutableStateOf(sduiTextInputModel.placeholder.orEmpty())),
            maxLines = mutableStateOf(Integer.MAX_VALUE),
            labelText = mutableStateOf(labelText.orEmpty()),
            isLabelVisible = mutableStateOf(!labelText.isNullOrEmpty()),
        )
    }
    // Example: a displaySmall font size of 36 sp gives a minimum of 56.
    val padding = LocalTypography.current.displaySmall.fontSize.value.toInt() + 20
    // Also runs on first composition, not only when the value changes.
    LaunchedEffect(sduiTextInputModel.value) {
        changedText(sduiTextInputModel, userInputError, inputText, textFieldState)
    }

    val modifierOrderOne = if (this is RowScopeWrapper) {
        with(this as RowScope) {
            Modifier.weight(weight = 1F, fill = true)
        }
    } else {
        Modifier
    }
    val newLineAfter = sduiTextInputModel.minHeight
    // the model's height only applies when it is not below the computed minimum
    val orDefault = ComposeUtils3.orDefault(default = padding, newLineAfter.takeIf { it != null && it >= padding })
    val modifierOrderTwo = Modifier.defaultMinSize(minHeight = orDefault.dp)
    val trailingIconUrl = sduiTextInputModel.icon

    val trailingIcon: (@Composable () -> Unit)? = trailingIconUrl.takeIf { !it.isNullOrEmpty() }?.let { ContentLambda33(sduiTextInputModel) }

    FocusContainer(
        modifierOrderTwo,
        modifierOrderOne,
        textFieldState,
        trailingIcon
    )
}
