package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Whether the message input takes text (MessageInput's enabled): a Compose state of the flag. */
typealias InputEnabledState = State<Boolean>

/** The message input's outer container (MessageInput): [content] in a box that takes [modifier]. */
@Composable
fun InputContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) { content() }
}

/**
 * The message input's field row (MessageInput): the text of [messageState]'s field, [hint] shown while it is
 * empty and [placeholder] as the field's accessibility label. The field takes text while [enabled] holds and
 * no message is being sent; when it gains the focus the parent scrolls to its end, where the field sits.
 */
@Composable
fun MessageInputFieldRow(
    messageState: MessageInputState,
    hint: String,
    placeholder: String,
    parentScrollState: ScrollState,
    enabled: InputEnabledState,
    focusRequester: FocusRequester?,
) {
    val fieldState = messageState.textFieldState
    val focused = fieldState.hasFocus.value
    LaunchedEffect(focused) {
        if (focused) parentScrollState.animateScrollTo(parentScrollState.maxValue)
    }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = fieldState.text.value,
            onValueChange = { text ->
                fieldState.text.value = text
                fieldState.onUpdateText(text)
            },
            modifier = Modifier
                .weight(1f)
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { fieldState.hasFocus.value = it.isFocused }
                .semantics { contentDescription = placeholder },
            enabled = enabled.value && !messageState.isSending.value,
            placeholder = { Text(text = hint) },
            maxLines = fieldState.maxLines.value,
        )
    }
}
