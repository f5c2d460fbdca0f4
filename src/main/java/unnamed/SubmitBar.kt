/*
 * Lays out a full-width row with one centered "Submit" control, passing the caller's enabled flag
 * and onSubmitQuote callback straight to primaryButton; the bar keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-width row with the quote submission button centered in it.
 */
@Composable
fun SubmitBar(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onSubmitQuote: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // At 0.9 of the row's width, Arrangement.Center leaves a 5% margin on each side.
        primaryButton(
            modifier = Modifier.fillMaxWidth(0.9f),
            onClick = onSubmitQuote,
            enabled = enabled
        ) {
            Text("Submit")
        }
    }
}
