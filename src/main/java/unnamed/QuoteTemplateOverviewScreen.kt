/*
 * Draws the quote template overview from the state holder's values, read during composition so the
 * screen follows their changes: isRefreshing drives the pull indicator, isLoading the centred
 * spinner and the empty text, templates the rows, and addUrl the add button. The title always
 * comes first, then the empty text or the rows, then the add button.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The quote template overview (OverviewContent): the templates under the screen's title, pulled down
 * to reload ([loadData]); a template's tap runs [onCreateQuoteTemplateClick] with it (the template
 * dialog), the add action [onQuoteTemplateSelect] shows while the add URL is known. A spinner covers
 * the list while a load runs. [onCreateBlankTemplateClick] is kept for the blank template entry,
 * which this screen does not show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuoteTemplateOverviewScreen(
    state: QuoteTemplateOverviewStateHolder,
    loadData: () -> Unit,
    onCreateQuoteTemplateClick: (QuoteTemplateLocal) -> Unit,
    onQuoteTemplateSelect: () -> Any?,
    onCreateBlankTemplateClick: (String) -> Unit,
) {
    // The pull gesture calls loadData. Its indicator follows isRefreshing, which is separate from
    // isLoading, so a refresh and a load can show different indicators.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing.value,
        onRefresh = loadData,
        modifier = Modifier.fillMaxSize(),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Text(
                    text = stringResource(R.string.quote_templates_title),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(16.dp),
                )
            }
            // Read once, so the empty check and the row items use the same list in this
            // composition.
            val templates = state.templates.value
            // The empty text shows only while no load runs. With templates empty and isLoading
            // true, only the spinner shows; once isLoading turns false, the empty text appears.
            if (templates.isEmpty() && !state.isLoading.value) {
                item {
                    Text(
                        text = stringResource(R.string.templates_empty_description),
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                }
            }
            // Rows are keyed by template id so they keep their identity across reloads. LazyColumn
            // requires the keys to be unique, so no two templates in the list may share an id,
            // including the empty id that QuoteTemplateMapper gives a missing one.
            items(templates, key = { it.id }) { template ->
                Text(
                    text = template.title,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCreateQuoteTemplateClick(template) }
                        .padding(16.dp),
                )
                // Each row gets a divider, the last row included.
                HorizontalDivider()
            }
            // The add button exists only while addUrl is non-null, so a null URL hides it.
            if (state.addUrl.value != null) {
                item {
                    // The call is wrapped in a lambda because onQuoteTemplateSelect returns Any?
                    // while onClick expects a Unit function.
                    TextButton(onClick = { onQuoteTemplateSelect() }, modifier = Modifier.padding(8.dp)) {
                        Text(text = stringResource(R.string.res_0x7f1302a9))
                    }
                }
            }
        }
        // The spinner is placed after the LazyColumn in the same box, so it is drawn on top of the
        // list while isLoading is true.
        if (state.isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
