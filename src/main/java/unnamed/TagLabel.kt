package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A small tag above a job card's content (e.g. "exclusive" for a job from a direct pairing): [text]
 * in labelSmall on a rounded primaryContainer background, indented like the card's content.
 */
@Composable
fun TagLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp)
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        style = MaterialTheme.typography.labelSmall,
        maxLines = 1,
    )
}
