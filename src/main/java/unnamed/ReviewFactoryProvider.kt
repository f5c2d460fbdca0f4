/*
 * With kind 0 it calls updateMissingFieldsText on a QuoteFormViewModel owner and returns Unit. Any
 * other kind returns the ReviewOverviewFragment owner's viewModelFactory.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.ReviewOverviewFragment

internal class ReviewFactoryProvider(val owner: Any, val kind: Int) : () -> Any {
   override fun invoke(): Any {
      when (kind) {
         0 -> {
            (owner as QuoteFormViewModel).updateMissingFieldsText()
            return Unit
         }
         else -> return (owner as ReviewOverviewFragment).viewModelFactory
      }
   }
}
