/*
 * Fills whatever space the caller's modifier allows, insets it by 16 dp and stacks the quotation
 * tab's title and description at the centre.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The jobs list's empty state on the quotation tab (JobListContent): the tab's title and
 * description, centred.
 */
@Composable
fun QuotationLambda(modifier: Modifier) {
    // spacedBy with CenterVertically both puts 8 dp between the texts and centres the pair
    // vertically.
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center keeps wrapped lines centred, while horizontalAlignment only centres
        // each text's box.
        Text(
            text = stringResource(R.string.job_tab_quotation_title),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.job_tab_quotation_description),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
