package unnamed

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

/**
 * Search field whose trailing slot shows a clear button while text is present and a 6 dp box
 * otherwise.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    textStyle: TextStyle = LocalTypography.current.bodyLarge,
    modifier2: Modifier = Modifier.padding(bottom = 4.dp),
    borderStyle: TextFieldBorderStyle = PaddingValuesFactory.paddingValues(),
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: SelectionHandler = remember { SelectionHandler() },
) {
    ScaffoldContent(
        modifier = modifier,
        state = state,
        textStyle = textStyle,
        modifier2 = modifier2,
        padding = borderStyle,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        trailing2 = {
            if (state.text.value.isNotEmpty()) {
                ClickableIconButton(
                    0f,
                    0f,
                    onClick = { state.setTextAndSelectAll("") }
                )
            } else {
                Box(modifier = f.p(Modifier, 6.dp))
            }
        },
    )
}
