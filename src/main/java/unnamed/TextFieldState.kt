package unnamed

/**
 * State and callbacks of one text field. Every parameter has a default, so callers pass only what
 * differs. By default it starts empty, single-line, enabled and unfocused, with the cursor at the
 * end.
 */
class TextFieldState internal constructor(
    val inputText: MutableValue<String> = mutableValueOf(""),
    val placeHolder: PlaceHolder = PlaceHolder(),
    val maxLines: ReadableValue<Int> = mutableValueOf(1),
    val isEnabled: ReadableValue<Boolean> = mutableValueOf(true),
    val hasFocus: MutableValue<Boolean> = mutableValueOf(false),
    val textColors: InputTextColors = InputTextColors(),
    val onUpdateTextInternal: (String) -> Unit = NoOpStringConsumer(),
    val onFocusChangeInternal: (Boolean) -> Unit = DefaultFocusChangeHandler(),
    @Suppress("UNCHECKED_CAST")
    val onValueChangeInterceptor: (EditState) -> EditState = ModifierAdapter(1) as (EditState) -> EditState,
    val keyboardOptions: KeyboardConfig = KeyboardConfig.Default,
    internal val keyboardActions: ListenerSet = ListenerSet.DEFAULT,
    val visualTransformation: ComposeLayoutProvider = ComposeLayoutProvider.ComposeLayoutProviderHolder.instance,
    // No caller passes or reads it: the field's decoration box in Compose's form.
    val decorationBox: (@androidx.compose.runtime.Composable (@androidx.compose.runtime.Composable () -> Unit) -> Unit)? = null,
    val cursorInitialPosition: CursorPosition = CursorPosition.END,
    /** Whether the user may change the text; false shows it read-only (the document form's category preview). */
    val isEditable: MutableValue<Boolean> = mutableValueOf(true),
) {
    /** A field whose text starts as [stringResourceString]'s, editable while [isEditable] is true; the rest as the defaults. */
    constructor(isEditable: MutableValue<Boolean>, stringResourceString: MutableValue<String>) :
        this(inputText = stringResourceString, isEditable = isEditable)

    /**
     * The text as the Compose text field edits it (ScrollableTextField). It starts from [inputText]'s text when it is
     * first read.
     */
    val textState: androidx.compose.foundation.text.input.TextFieldState by lazy {
        androidx.compose.foundation.text.input.TextFieldState(inputText.value)
    }

    /** Whether the field shows an error, and the error's text (none while null). */
    val hasError: MutableValue<Boolean> = mutableValueOf(false)
    val errorText: MutableValue<String?> = mutableValueOf(null)

    /** Moves the focus to this field; set by the text field that shows it (nothing until then). */
    var moveFocusLambda: () -> Unit = {}

    /** Shows [message] as the field's error. */
    fun setError(message: String) {
        // The text is set before the flag, so it is present once hasError turns true.
        errorText.value = message
        hasError.value = true
    }

    /** [setError] under the name the validators (TextFieldValidator) call it by. */
    fun showError(error: String) = setError(error)

    /** Only the flag is cleared; errorText keeps its last value (as TextFieldState2.hideError). */
    fun hideError() {
        hasError.value = false
    }

    /** [hideError], as a cleared field drops its error (ClearInputAction2, as LazyAction clears a field). */
    fun onTextUpdated() = hideError()

    /** [cursorInitialPosition] under the name the text field reads it by. */
    val cursorPosition: CursorPosition get() = cursorInitialPosition

    // The names TextFieldImpl reads the text, the enabled flag and the change callback by.
    val text: MutableValue<String> get() = inputText
    val enabled: ReadableValue<Boolean> get() = isEnabled
    val onTextChange: (String) -> Unit get() = onUpdateTextInternal

    /**
     * A position the field still has to be scrolled to while the keyboard is closed (read by
     * CursorBlinkLoop). The state keeps no such position, so there is none.
     */
    val scrollTarget: androidx.compose.ui.geometry.Offset? get() = null
}

/** The Compose text state's text, selection and composition as one [androidx.compose.ui.text.input.TextFieldValue]. */
val androidx.compose.foundation.text.input.TextFieldState.textFieldValue: androidx.compose.ui.text.input.TextFieldValue
    get() = androidx.compose.ui.text.input.TextFieldValue(text.toString(), selection, composition)
