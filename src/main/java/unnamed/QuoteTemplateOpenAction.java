/*
 * Reads the query from the fragment's view model UI state at the moment of invocation and forwards
 * it to the craftsmen plugin's dependency callbacks; it returns Unit in every case.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Invokes onOpenAction() with the current query, if there is one */
public final class QuoteTemplateOpenAction implements Function0 {
	public final QuoteTemplateOverviewFragment fragment;

	public QuoteTemplateOpenAction(QuoteTemplateOverviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		String query = this.fragment.getViewModel().uiState.query.getValue();
		// An empty string is not null and is still forwarded.
		if (query != null) {
			CraftsmenPlugin.Companion.getDependencies().callbacks.onOpenAction(query);
		}
		return Unit.INSTANCE;
	}
}
