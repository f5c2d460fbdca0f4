/*
 * Composes the quote templates info section: while the info state holds a value, it shows a column
 * with a heading, an 8dp gap and a labeled block. The block is labeled with the info's
 * navigationUrl, and its body is QuoteTemplateInfoContent.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
// The quote templates info (its navigationUrl and templates), as the service overview holds it.
import unnamed.NavigationTemplates as ConfigService

@Composable
public fun QuoteTemplateInfoSection(quoteTemplateInfo: State<ConfigService?>) {

    // Reading value here makes the section recompose when the state changes, and a null value
    // hides the whole section.
    VisibleContent(visible = quoteTemplateInfo.value != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
        ) {
            Text(
                text = stringResource(id = 2131952378),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.displayMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            LabeledContent(
                text = quoteTemplateInfo.value?.navigationUrl ?: ""
            ) {
                // The State itself is passed on, not its value, so the child reads it and can
                // recompose on its own.
                QuoteTemplateInfoContent(quoteTemplateInfo = quoteTemplateInfo)
            }
        }
    }
}
