/*
 * Lays out the craftsmen services overview as a pull-to-refresh, vertically scrolling column: a
 * banner, then up to three tappable sections. Each section is drawn only while its info in the
 * state is non-null. OverviewSection supplies the spacing, divider and click handling that every
 * section shares. A tap opens the section's navigation URL through the craftsmen plugin's link
 * handler.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The craftsmen services overview (ServiceOverviewFragment, opened by ServiceOverviewRoute): the
 * overview's banner, then its three sections, each shown once loaded and opening its page on a tap:
 * the services (title and the service names), the certificates (CounterContent) and the quote
 * templates (SettingsSummaryContent). Pulling down runs the state's refresh.
 */
@Composable
fun ServiceOverviewScreen(uiState: PortalHomeState) {
    // Both the refreshing flag and the callback come from the state, so the spinner stays until
    // the state clears isRefreshing.
    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        refreshing = uiState.isRefreshing.value,
        onRefresh = uiState.onRefresh,
    ) {
        // Padding comes after verticalScroll, so it belongs to the scrolled content rather than
        // framing the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 2 dp bar takes space only while loading.
            if (uiState.isLoading.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(2.dp))
            }
            // This gap is always drawn, so the banner sits 2 dp lower while the progress bar
            // shows.
            Spacer(modifier = Modifier.height(16.dp))
            AnimatedBanner(uiState.banner)

            // A null servicesInfo hides the whole section, divider included, until it is loaded.
            uiState.servicesInfo.value?.let { services ->
                OverviewSection(services.navigationUrl) {
                    // An empty service list swaps both the title and the body text for their empty
                    // variants and lists no names.
                    Text(
                        text = stringResource(
                            if (services.services.isEmpty()) R.string.services_empty_title else R.string.services_title
                        ),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    if (services.services.isEmpty()) {
                        Text(text = stringResource(R.string.services_empty_text), style = MaterialTheme.typography.bodyMedium)
                    } else {
                        Text(text = stringResource(R.string.services_text), style = MaterialTheme.typography.bodyMedium)
                        // Each name goes on its own line, 4 dp below the previous text.
                        services.services.forEach { name ->
                            Text(
                                text = name,
                                modifier = Modifier.padding(top = 4.dp),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            }

            uiState.certificatesInfo.value?.let { certificates ->
                OverviewSection(certificates.navigationUrl) {
                    // CounterContent gets the state holder itself rather than the unwrapped
                    // certificates, and is invoked with the current composer.
                    CounterContent(0, 0, uiState.certificatesInfo, false).invoke(currentComposer, 0)
                }
            }

            uiState.quoteTemplateInfo.value?.let { templates ->
                OverviewSection(templates.navigationUrl) {
                    // SettingsSummaryContent likewise reads quoteTemplateInfo itself.
                    SettingsSummaryContent(uiState.quoteTemplateInfo).invoke()
                }
            }
            // Leaves 30 dp below the last section shown.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/** One tappable section of the overview, below a divider: a tap opens [url] through the plugin's link handler. */
@Composable
internal fun OverviewSection(url: String, content: @Composable () -> Unit) {
    // The space and the divider sit outside the clickable area.
    Spacer(modifier = Modifier.height(16.dp))
    HorizontalDivider()
    // The click area spans the full width and includes the 16 dp vertical padding, because
    // clickable comes before padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(url) }
            .padding(vertical = 16.dp),
    ) {
        content()
    }
}
