/*
 * Supplies the quote fragment's viewModelFactory, reading it anew on every invocation.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment

class ViewModelFactoryProvider11(private val fragment: QuoteFragment) : Function0<ViewModelFactory> {

  override fun invoke() : ViewModelFactory {
      return fragment.viewModelFactory
    }

}
