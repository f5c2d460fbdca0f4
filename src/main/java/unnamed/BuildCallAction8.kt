package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * The chat search's hint while the query is too short to search (ChatSearchStateHolder.canSearch():
 * at least 3 characters).
 */
@Composable
fun BuildCallAction8() {
    Text(
        text = "Bitte geben Sie mindestens 3 Zeichen ein",
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}
