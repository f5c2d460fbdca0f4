package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The primary button's label in ActionDialog's button row (the Surface's content): the dialog's
 * primary button text, the twin of SecondaryButtonContent(config).
 */
@Composable
fun PrimaryButtonContent(config: DialogConfig) {
    Text(
        text = config.primaryButtonText,
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
    )
}
