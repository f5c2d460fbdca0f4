package unnamed

/**
 * This field state in the tree's [TextFieldState] form (the one SearchField's SearchTextField and
 * TextFieldImpl take), sharing the same states: text, placeholder, line limit, enabled and focus
 * flags, colours, keyboard options and actions, the callbacks, the transformation and the cursor start.
 * An edit writes the field's text before the text callback runs (TextFieldImpl only hands an edit to the callback).
 */
fun TextFieldState2.toTextFieldState(): TextFieldState = TextFieldState(
    inputText = text,
    placeHolder = placeHolder,
    maxLines = maxLines,
    isEnabled = isEnabled,
    hasFocus = hasFocus,
    textColors = inputTextColors,
    onUpdateTextInternal = { edited -> text.value = edited; onUpdateText(edited) },
    onFocusChangeInternal = { focused -> onFocusChange(focused, this) },
    onValueChangeInterceptor = onValueChangeInterceptor,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    cursorInitialPosition = cursorInitialPosition,
)
