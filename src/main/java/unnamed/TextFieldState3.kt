/*
 * Bundles the state and callbacks for one text field: Compose state holders for the text, focus,
 * label, error, line count and enabled flag, plus keyboard options and actions, a visual
 * transformation, colors and a starting cursor position.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * inputText and hasFocus are typed MutableValue while the other holders are read-only State; the
 * default onFocusChange is built from the hasFocus argument, so both share one holder. Other
 * defaults: one line, enabled, label and error hidden, cursor at END.
 */
class TextFieldState3(
    val inputText: MutableValue<String> = mutableStateOf(""),
    val placeHolder: PlaceHolder = PlaceHolder(),
    val maxLines: State<Int> = mutableStateOf(1),
    val isEnabled: State<Boolean> = mutableStateOf(true),
    val labelText: State<String> = mutableStateOf(""),
    val isLabelVisible: State<Boolean> = mutableStateOf(false),
    val errorText: State<String> = mutableStateOf(""),
    val hasError: State<Boolean> = mutableStateOf(false),
    val hasFocus: MutableValue<Boolean> = mutableStateOf(false),
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val visualTransformation: ComposeLayoutProvider = ComposeLayoutProvider.ComposeLayoutProviderHolder.instance,
    val onFocusChange: (Boolean, TextFieldState3) -> Unit = FlagStateSetter(hasFocus),
    val onUpdateText: (String) -> Unit = ProgressStyleConsumer(1),
    val onValueChangeInterceptor: (EditState) -> EditState = IdentityFunction(),
    val inputTextColors: InputTextColors = InputTextColors(),
    val selectionColors: BottomSheetScope? = null,
    val cursorInitialPosition: CursorPosition = CursorPosition.END,
)
