/*
 * Lays out a modal sheet's text inside a caller's column: a bold headline, then the body through
 * clickableUrlTextFromString, then fixed space at the bottom. Colors and typography come from
 * composition locals, so the sheet follows whatever theme is provided above it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ModalSheetContent(private val headline: String, private val body: String) {
    @Composable
    fun ColumnScope.Content() {
        // Side padding is 16dp with none vertically; the headline's own 16dp vertical padding
        // supplies the space above and below it.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextComposable(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                text = headline,
                style = LocalAppTypography.current.headline,
                color = LocalAppColors.current.textColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )

            clickableUrlTextFromString(text = body, color = LocalAppColors.current.textColor)
            // Leaves a 32dp gap below the body to end the sheet.
            Spacer(Modifier.height(32.dp))
        }
    }
}
