/*
 * Builds a top-aligned form screen with a bold title, a multi-line text field bound to the state's
 * text, and a send button wired to the state's callback. ChatInputState supplies everything the
 * screen shows and does. Its sending flag is read twice, so the button's enabled and loading looks
 * always stay opposite.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** This file's screen under its file's name, as the appointment cancel sheet calls it (ContentScreen.Content). */
internal object ContentScreen {
    /**
     * The qualified name is needed because a bare Content call inside the object would resolve to
     * this member and recurse forever.
     */
    @Composable
    fun Content(state: ChatInputState) = unnamed.Content(state)
}

@Composable
internal fun Content(state: ChatInputState) {
    Column(
        modifier = contentModifier(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.title),
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.headlineMedium,
        )
        // Fixed 16dp gaps separate the title, the field and the button.
        Spacer(
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        // The field starts four lines tall and grows to at most ten lines.
        ScrollableTextField(
            state = state.state,
            modifier = Modifier.fillMaxWidth(),
            lineLimits = TextFieldLineLimits.MultiLine(minHeightInLines = 4, maxHeightInLines = 10),
        )
        Spacer(
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        // Disabled and showing progress while sending
        LoadingButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = state.onSend,
            enabled = !state.isSending.value,
            isLoading = state.isSending.value,
        ) {
            Text(text = stringResource(R.string.send))
        }
    }
}
