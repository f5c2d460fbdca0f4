/*
 * Holds the quote template list as Compose state, starting empty.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class QuoteTemplateStore {
    val quoteTemplates = mutableStateOf(emptyList<QuoteTemplate>())
}
