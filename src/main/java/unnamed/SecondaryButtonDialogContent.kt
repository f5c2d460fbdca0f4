package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The secondary button's label in ActionDialog's button row (the Surface's content): the dialog's
 * secondary button text, as SecondaryButtonContent(buttonConfig) draws it inside a button.
 */
@Composable
fun SecondaryButtonContent(config: DialogConfig) {
    Text(
        text = config.secondaryButtonText.orEmpty(),
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
    )
}
