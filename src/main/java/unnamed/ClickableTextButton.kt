/*
 * Shows a full-width row holding a radio button and a text label. Tapping either the row or the
 * button reports the label text to the listener. Both click targets share the enabled flag, so
 * when disabled neither one reports.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClickableTextButton(
    modifier: Modifier = Modifier.heightIn(min = 58.dp),
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClickListener: (String) -> Unit
) {
    // Remembered per listener and text, so the lambda is rebuilt only when one of them changes.
    val onClick = remember(onClickListener, text) {
        {
            onClickListener(text)
        }
    }
    // The caller's modifier is chained after the full-width clickable, so the default 58 dp
    // minimum height applies unless the caller passes a replacement.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val onRadioClick = remember(text, onClickListener) {
            {
                onClickListener(text)
            }
        }
        RadioButton(
            selected = selected,
            onClick = onRadioClick,
            enabled = enabled
        )
        Text(text, style = MaterialTheme.typography.bodyLarge)
    }
}
