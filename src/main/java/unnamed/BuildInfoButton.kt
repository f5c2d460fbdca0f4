package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/** The chat search's message when a search found no chats. */
@Composable
fun BuildInfoButton() {
    Text(
        text = "Keine Chats gefunden.",
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}
