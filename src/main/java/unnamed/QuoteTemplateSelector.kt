/*
 * Invoking it turns on the fragment view model's loading state and then fetches the quote template
 * that matches the captured template's id.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment

class QuoteTemplateSelector(
    @JvmField val fragment: QuoteTemplateOverviewFragment,
    @JvmField val template: QuoteTemplateLocal,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The selected template is handled in the view model's scope
        viewModel.modelScope.launchTask {
            viewModel.setLoading(true)

            viewModel.fetchQuoteTemplate(template.quoteTemplate.id)
        }
    }
}
