package unnamed

import androidx.lifecycle.ViewModelProvider
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment

/**
 * The events QuoteFragment's `by viewModels` factory producer: the view model factory injected
 * into the fragment (events BaseFragment.viewModelFactory), read when the view model is first made.
 */
class QuoteViewModelFactoryProducer(private val fragment: QuoteFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
