/*
 * Returns a dependency chosen by kind. Kind 0 reads the app links from a history state holder, and
 * any other value reads the fragment's view model factory.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.QuoteBeforeLiveBlockerBottomSheetFragment

class DependencySupplier(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * If the target's type does not match its kind, the cast throws ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (target as AppLinksHistoryStateHolder).showAppLinks()
        else -> (target as QuoteBeforeLiveBlockerBottomSheetFragment).viewModelFactory
    }
}
