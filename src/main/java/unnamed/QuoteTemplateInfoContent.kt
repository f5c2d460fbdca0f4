package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The quote templates section's body: the template list and its summary, as the service overview shows it (SettingsSummaryContent). */
@Composable
fun QuoteTemplateInfoContent(quoteTemplateInfo: State<NavigationTemplates?>) = SettingsSummaryContent(quoteTemplateInfo).invoke()
