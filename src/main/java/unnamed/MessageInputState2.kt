/*
 * Holds a message input's text field state, a sending flag that starts false, and the send
 * callback.
 */
package unnamed

class MessageInputState2(
    val textFieldState: InputFieldState = InputFieldState(
        null,
        null,
        null,
        ObservableStates.create(TextResources.fromRes(2131951792)),
        191,
    ),
    val isSending: ValueState<Boolean> = ObservableStates.create(false),
    val onSend: () -> Unit,
)
