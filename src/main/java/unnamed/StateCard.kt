/*
 * Shows the appointment form's footer note as small text in a full-width card with a 1dp outline
 * and 5dp rounded corners.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A bordered card with the [footer] text (the appointment proposal form's note); nothing while it is null or blank. */
@Composable
fun StateCard(footer: State<String?>, modifier: Modifier = Modifier) {
    // Reading value during composition makes compose redraw this card whenever the footer state
    // changes.
    val text = footer.value
    // A note of only whitespace, such as "  ", also emits nothing.
    if (text.isNullOrBlank()) return
    // The border comes before the padding, so the text sits 12dp inside the outline.
    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall,
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(5.dp))
            .padding(12.dp),
    )
}
