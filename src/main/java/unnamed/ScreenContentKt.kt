/*
 * Draws a single-line outlined company-name field with an error line under it. SearchBar wraps the
 * screen's name and error MutableStates once in a remembered NameFieldState. On every
 * recomposition it sets that state's error flag from whether the error text is non-empty. In
 * SearchTextField, each edit writes the name and then calls the callback, which clears the error,
 * so the outline and error line disappear on the next recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun SearchBar(screenState: EditCompanyState) {
    // Resolved on every composition, but the remembered state keeps the value it had when first
    // built.
    val placeholder = stringResource(R.string.title_enter_shop_name)
    val textStyle = LocalTypography.current.displaySmall
    // remember with no keys builds the field state only on first composition. Later text and
    // errors still reach it through the MutableStates it holds.
    val textFieldState = remember {
        TextFieldState(
            text = screenState.name,
            placeholder = PlaceholderText(snapshotStateOf(placeholder), textStyle),
            errorText = screenState.nameError,
            onValueChange = { screenState.nameError.value = "" },
        )
    }.apply {
        // With nameError "Required" the flag is true. Typing any character clears nameError
        // through the callback, so the next recomposition sets the flag false.
        hideError = screenState.nameError.value.isNotEmpty()
    }

    // Both modifiers pad 16dp horizontally so the error line aligns with the field, and the error
    // line adds 4dp below.
    SearchTextField(
        modifier = Modifier.padding(horizontal = 16.dp),
        state = textFieldState,
        textStyle = textStyle,
        colors = searchFieldColors(LocalAppColors.current.primaryText),
        errorModifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 4.dp),
    )
}

/** The company name field as this screen builds it: its text, placeholder, error text and edit callback. */
private class NameFieldState(
    val text: MutableState<String>,
    val placeholder: PlaceHolder,
    val errorText: MutableState<String>,
    val onValueChange: (String) -> Unit,
) {
    /** Set by the screen on every recomposition from the current error text: the field shows [errorText] while set. */
    var hideError: Boolean = false
}

/**
 * Builds the state with hideError false; SearchBar sets the real value right after.
 */
private fun TextFieldState(
    text: MutableState<String>,
    placeholder: PlaceHolder,
    errorText: MutableState<String>,
    onValueChange: (String) -> Unit,
) = NameFieldState(text, placeholder, errorText, onValueChange)

private fun snapshotStateOf(value: String): MutableState<String> = mutableStateOf(value)

/** The placeholder's text and style in the tree's [PlaceHolder]. */
private fun PlaceholderText(text: MutableState<String>, style: TextStyle) = PlaceHolder(text = text, style = style)

/**
 * Focused and unfocused text get the same color, so focus changes do not recolor the typed name.
 */
@Composable
private fun searchFieldColors(textColor: Color): TextFieldColors =
    OutlinedTextFieldDefaults.colors(focusedTextColor = textColor, unfocusedTextColor = textColor)

/** The single-line name field, its error text under it. An edit stores the text and calls the field's callback. */
@Composable
private fun SearchTextField(
    modifier: Modifier,
    state: NameFieldState,
    textStyle: TextStyle,
    colors: TextFieldColors,
    errorModifier: Modifier,
) {
    Column {
        // The text is stored before the callback runs, so the callback sees the new value already
        // in state.text.
        OutlinedTextField(
            value = state.text.value,
            onValueChange = {
                state.text.value = it
                state.onValueChange(it)
            },
            modifier = modifier.fillMaxWidth(),
            textStyle = textStyle,
            placeholder = { Text(state.placeholder.text.value, style = state.placeholder.style, color = state.placeholder.color) },
            isError = state.hideError,
            singleLine = true,
            colors = colors,
        )
        // errorText and the flag both come from the same nameError state, so this line appears
        // together with the error outline.
        if (state.hideError && state.errorText.value.isNotEmpty()) {
            Text(
                text = state.errorText.value,
                modifier = errorModifier,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
