/*
 * Lays out a full-width row with 16dp side padding. It shows a one-line start label and,
 * optionally, a smaller one-line end label. SpaceBetween pushes the two labels to opposite edges.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun LabeledText(
    startString: String,
    endString: String? = null
) {

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The start label goes through the URL-aware text composable. It is cut to one line with
        // an ellipsis, so a long label cannot push the row taller.
        clickableUrlTextFromString(
            modifier = Modifier
                .background(color = ColorKeys.title.current.surface, shape = RectangleShape)
                .padding(vertical = 3.dp),
            text = startString,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.title.current.bodyMedium
        )

        // With no end string the row has one child, and SpaceBetween then leaves it at the start
        // edge.
        if (endString != null) {
            // The end label uses the smaller body style and its own token colour. The surface
            // background and 3dp vertical padding match the start label.
            TextComposable(
                text = endString,
                modifier = Modifier
                    .background(color = ColorKeys.title.current.surface, shape = RectangleShape)
                    .padding(vertical = 3.dp),
                color = ColorTokens.getKgJ(ColorKeys.title.current),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.title.current.bodySmall
            )
        }
    }
}
