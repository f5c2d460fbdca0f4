/*
 * Opens the jobs page of the captured QuoteFragment when invoked and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuoteFragmentRefresher implements Function0 {
    public final QuoteFragment fragment;

    /**
     * Keeps a strong reference to the fragment for as long as this object is held.
     */
    public QuoteFragmentRefresher(QuoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QuoteFragment.Companion companion = QuoteFragment.Companion;
        this.fragment.openJobsPage();
        return Unit.INSTANCE;
    }
}
