/*
 * Shows a single-line search field that keeps its own text state, seeded from initText, and
 * reports each edit to onInputTextChanged. A remembered FocusRequester is attached to the field,
 * and it is used once, after first composition, when shouldClearFocus is set.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import kotlin.Unit

@Composable
fun InputTextField(
    onInputTextChanged: (inputText: String) -> Unit,
    placeHolderText: String = "",
    initText: String = "",
    shouldClearFocus: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so initText is read only on first composition; a new initText passed
    // later is ignored.
    val textMutable = remember { mutableStateOf(initText) }

    val focusRequester = remember { FocusRequester() }
    // IntrinsicSize.Min sets the box to the field's minimum intrinsic height.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min),
    ) {
        // onValueChange stores the new text before calling back, because the field shows only
        // textMutable's value and would not change on screen without it.
        TextField(
            onValueChange = { newText ->
                textMutable.value = newText
                onInputTextChanged(newText)
            },
            value = textMutable.value,
            colors = TextFieldDefaults.colors(
                unfocusedContainerColor = LocalAppColors.current.primary,
            ),
            placeholder = {
                Text(
                    text = placeHolderText,
                    color = LocalAppColors.current.placeholderTextColor,
                    style = LocalAppTextStyles.current.normal,
                )
            },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .border(width = 0.1.dp, color = BorderColor, shape = RectangleShape)
                .focusRequester(focusRequester),
        )
    }
    // Keyed on Unit, this runs once when the field enters composition; a later change to
    // shouldClearFocus does not run it again.
    LaunchedEffect(key1 = Unit, block = {
        if (shouldClearFocus) {
            // freeFocus only releases focus that the field holds in a captured state.
            focusRequester.freeFocus()
        }
    })
}
