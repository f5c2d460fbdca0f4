/*
 * Renders the list of strings as a vertically padded column of bullet rows, each a bullet glyph
 * then the item text, both in the palette's onSurface color.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BulletListContent(
    private val items: ArrayList<String>
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(vertical = 10.dp)
        ) {
            // Rows follow list order, and duplicate strings each get their own row; an empty list
            // leaves only the empty padded column.
            for (item in items) {
                // Each bullet row: bullet glyph followed by the item text
                Row(
                    modifier          = Modifier.fillMaxWidth(1.0f),
                    verticalAlignment = Alignment.Top
                ) {
                    // Top alignment of the row keeps the bullet level with the first line of text
                    // when an item wraps.
                    Text(
                        text     = "\u2022",
                        modifier = Modifier.padding(start = 16.dp),
                        color    = LocalColorPalette.current.onSurface
                    )
                    StyledText(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text     = item,
                        color    = LocalColorPalette.current.onSurface,
                        style    = LocalTextStyles.current.bodyLarge
                    )
                }
            }
        }
    }
}
