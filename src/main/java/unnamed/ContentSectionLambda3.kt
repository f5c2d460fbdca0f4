/*
 * Column content that shows a character-counted text field for a draft title, wiring the draft's
 * text, error visibility and hint into a single remembered field state.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ContentSectionLambda3(val title: DraftTextState, val focusRequester: androidx.compose.ui.focus.FocusRequester, val inputText: MutableState<String>, val isEnabled: State<Boolean>, val errorText: MutableState<String>, val snackbarState: FieldSettings) : @Composable ColumnScope.() -> Unit {
	@Composable
	override fun invoke(scope: ColumnScope) {
		// remember has no keys, so the state built on first composition keeps the objects captured
		// then, even if this lambda later holds different ones; the length limit is Int.MAX_VALUE.
		val state_field = remember {
			CountedTextFieldState(title.currentDraftText, InputStateHolder(inputText, null), mutableStateOf(Int.MAX_VALUE), isEnabled, null, null, errorText, title.isErrorVisible, null, ContentSectionLambda3Action(errorText), DraftErrorAction(title), null, snackbarState)
		}
		val minWidth = 200f
		CharCountedTextField(androidx.compose.foundation.layout.f.f(Modifier, minWidth, Float.NaN), androidx.compose.foundation.layout.f.f(Modifier, minWidth, Float.NaN), state_field, title.hint, null, null, focusRequester, null, null)
	}
}
