/*
 * Composes the messenger's message input: a container holding a MessageInputFieldRow. The row
 * receives the message, scroll and enabled state, the focus requester and two localized strings.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource

@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    parentScrollState: ScrollState,
    messageState: MessageInputState,
    focusRequester: FocusRequester?,
    enabled: InputEnabledState
) {
    val hint by mutableStateOf(stringResource(R.string.lessons_messenger_message_input_hint))
    val contentDescription by mutableStateOf(stringResource(R.string.lessons_messenger_message_input_a11yLabel))
    InputContainer(
        modifier = modifier
    ) {
        // The accessibility-label string is passed as the row's placeholder, and the input hint
        // string as its hint.
        MessageInputFieldRow(
            messageState = messageState,
            hint = hint,
            placeholder = contentDescription,
            parentScrollState = parentScrollState,
            enabled = enabled,
            focusRequester = focusRequester
        )
    }
}
