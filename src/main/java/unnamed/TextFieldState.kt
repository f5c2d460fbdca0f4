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
    val cursorInitialPosition: CursorPosition = CursorPosition.END
) {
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
