@file:JvmName("SearchTextFieldState2Kt")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The search field over a [TextFieldState2] (the first row of FormComposables2's mail / website inputs),
 * handed on in the tree's [TextFieldState] form sharing the same states, as ScrollableContent and
 * [FocusableSearchTextField] do. [textStyle] is the field's text style (the theme's bodyLarge, as
 * SearchField's form takes by default); it also keeps this form apart from ScrollableContent's
 * file-private (modifier, state: TextFieldState2) one.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState2,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
) {
    val state = remember(textFieldState) { textFieldState.toTextFieldState() }
    SearchTextField(modifier = modifier, state = state, textStyle = textStyle)
}

/**
 * The same field with SearchField's second modifier ([textFieldModifier]) and border style ([contentPadding]) given,
 * as SearchScreen's company name field passes them.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState2,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    textFieldModifier: Modifier,
    contentPadding: TextFieldBorderStyle,
) {
    val state = remember(textFieldState) { textFieldState.toTextFieldState() }
    SearchTextField(modifier = modifier, state = state, textStyle = textStyle, modifier2 = textFieldModifier, borderStyle = contentPadding)
}
