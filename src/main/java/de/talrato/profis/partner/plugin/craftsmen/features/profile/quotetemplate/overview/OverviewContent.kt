/*
 * Builds the quote template overview screen from the fragment's view model state, and gives it
 * remembered callbacks for reloading, creating and opening templates.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ClickHandler5
import unnamed.QuoteTemplateOpenAction
import unnamed.QuoteTemplateOverviewDialogLambda
import unnamed.QuoteTemplateOverviewScreen

@Composable
fun OverviewContent(fragment: QuoteTemplateOverviewFragment) {
    val state = fragment.viewModel.uiState
    val viewModel = fragment.viewModel
    // Keyed on the view model, so the same function reference survives recompositions and is
    // rebuilt only if a different view model arrives.
    val loadData = remember(viewModel) {
        viewModel::refreshQuoteTemplates
    }
    val onCreateQuoteTemplateClick = remember(fragment) {
        QuoteTemplateOverviewDialogLambda(fragment)
    }
    val onQuoteTemplateSelect = remember(fragment) {
        QuoteTemplateOpenAction(fragment)
    }
    // Has no key, so it is built once and kept while this composable stays in the composition.
    val onCreateBlankTemplateClick = remember {
        ClickHandler5(0)
    }

    QuoteTemplateOverviewScreen(
        state = state,
        loadData = loadData,
        onCreateQuoteTemplateClick = onCreateQuoteTemplateClick,
        onQuoteTemplateSelect = onQuoteTemplateSelect,
        onCreateBlankTemplateClick = onCreateBlankTemplateClick
    )
}
