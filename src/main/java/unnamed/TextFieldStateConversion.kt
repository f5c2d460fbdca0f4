package unnamed

/**
 * This field state in the tree's [TextFieldState] form (the one SearchField's SearchTextField and
 * TextFieldImpl take), sharing the same states: text, placeholder, line limit, enabled and focus
 * flags, colours, keyboard options and actions, the callbacks, the transformation and the cursor start.
 */
fun TextFieldState2.toTextFieldState(): TextFieldState = TextFieldState(
    inputText = text,
    placeHolder = placeHolder,
    maxLines = maxLines,
    isEnabled = isEnabled,
    hasFocus = hasFocus,
    textColors = inputTextColors,
    onUpdateTextInternal = onUpdateText,
    onFocusChangeInternal = { focused -> onFocusChange(focused, this) },
    onValueChangeInterceptor = onValueChangeInterceptor,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    cursorInitialPosition = cursorInitialPosition,
)
