package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The quote screen's (QuoteScreen.kt) composable lambdas. */
internal object QuoteScreenLambdas {

    /** The submit button's animated label: the text as given. */
    val priceText: @Composable AnimatedContentScope.(String) -> Unit = { text ->
        Text(text)
    }

    /** The secondary button's label under the submit button. */
    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }
}

/**
 * The submit section's secondary button: [SecondaryButton] under the parameter names the quote screen
 * passes (enabled while [canRetry], [errorMessage] its click, [normalWeight] its content).
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    canRetry: Boolean,
    errorMessage: () -> Unit,
    normalWeight: @Composable RowScope.() -> Unit,
) {
    SecondaryButton(onClick = errorMessage, modifier = modifier, enabled = canRetry, content = normalWeight)
}

/**
 * The quote submit's error dialog, shown while [isShown] is true: [title] (the generic error title when
 * null) over [message]; its button and dismissing run [onDismiss].
 */
@Composable
fun QuoteErrorDialog(isShown: MutableState<Boolean>, onDismiss: () -> Unit, title: String?, message: String) {
    if (!isShown.value) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) }
        },
        title = { Text(title ?: stringResource(R.string.error_dialog_title)) },
        text = { Text(message) },
    )
}
