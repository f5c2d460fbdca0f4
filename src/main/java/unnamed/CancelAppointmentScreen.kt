/*
 * Lays out a full-width, padded column with a heading, a focusable text field and a send button.
 * All input and the sending flag come from the passed MessageInputState, so the screen keeps no
 * state of its own and only reflects and forwards what the state object holds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Reading state.isSending.value here makes the screen recompose whenever the sending flag changes,
 * which switches the button between enabled and loading.
 */
@Composable
fun CancelAppointmentScreen(state: MessageInputState) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Besichtigungstermin absagen",
            color = androidx.compose.ui.graphics.Color(CraftsmenColors.colorMist.toULong()),
            style = MaterialTheme.typography.displayMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Text is read and written through state.textFieldState, so the typed message lives in the
        // state object and outlasts this composable's recomposition.
        FocusContainer(modifier = Modifier.fillMaxWidth(), textFieldState = state.textFieldState)
        Spacer(modifier = Modifier.height(16.dp))
        // Disabled while the message is being sent.
        LoadingButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = state.onSend,
            enabled = !state.isSending.value,
            isLoading = state.isSending.value,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                disabledContainerColor = MaterialTheme.colorScheme.disabledButtonContainer,
                disabledContentColor = MaterialTheme.colorScheme.surface,
            ),
            content = cancelAppointmentButtonContent,
        )
    }
}
