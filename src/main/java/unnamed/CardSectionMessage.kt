package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The card section with a message (InteractiveCard's avatar upload card: the upload's error text). While
 * [showMessage] the card takes the highlighted (required) border and shows [message] below it, which is how
 * CardSection shows its label; otherwise it is the plain card.
 */
@Composable
fun CardSection(
    modifier: Modifier,
    message: String,
    showMessage: Boolean,
    content: @Composable () -> Unit,
) {
    CardSection(
        modifier = modifier,
        isRequired = showMessage,
        label = message,
        content = content,
    )
}
