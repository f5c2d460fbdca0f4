package unnamed

import androidx.compose.runtime.MutableState

/**
 * The state of one text input ([TextFieldState]: the entered text, placeholder, focus, change callbacks), under
 * the name the document upload form (DocumentUploadState.enteredFileNameState) and TextChangeHandler7 use.
 */
typealias TextInputState = TextFieldState

/** A text input whose entered text is [textState] (the upload form seeds it with the default file name); the rest as [TextFieldState]'s defaults. */
fun TextInputState(textState: MutableState<String>): TextInputState = TextFieldState(inputText = textState)

/** The entered text as it is now. */
val TextInputState.textValue: String get() = inputText.value

/** [TextFieldState.onValueChangeInterceptor] under the name TextChangeHandler7 reads it by. */
val TextInputState.valueChangeInterceptor: (EditState) -> EditState get() = onValueChangeInterceptor
