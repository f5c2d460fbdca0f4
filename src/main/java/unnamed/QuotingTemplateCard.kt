package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One quote template of the template selection sheet: a card with the template's title; a tap hands
 * the template's text to [onTemplateClick]. The consumer's [lastName] and [salutation] are given
 * along but not put into the text (nothing in the templates marks where they would go).
 */
@Composable
fun QuotingTemplateCard(
    quoteTemplateEntry: QuoteTemplateEntry,
    @Suppress("UNUSED_PARAMETER") lastName: String,
    @Suppress("UNUSED_PARAMETER") salutation: String,
    onTemplateClick: (String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .clickable { onTemplateClick(quoteTemplateEntry.message) },
    ) {
        Text(
            text = quoteTemplateEntry.title,
            modifier = Modifier.padding(15.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
