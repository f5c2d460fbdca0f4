package unnamed

/**
 * The appointment cancel sheet's message input (MessageSenderViewModel.sendHandler) in the compiled default-argument
 * form: a null [textFieldState] (bit 1 of [mask]) takes MessageInputState's default text field.
 */
fun SendHandler(textFieldState: CharCountState?, onSend: () -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): MessageInputState =
    if (textFieldState == null) MessageInputState(onSend = onSend) else MessageInputState(textFieldState, onSend)
