package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.domain.QuoteOfferBlockerData

internal class QuoteOfferBlockerViewModel : StatefulViewModel() {
    val state = NavigationState()

    fun updateBlockerData(
        data: QuoteOfferBlockerData?,
        fallback: String?,
    ) {
        // A null data leaves the state unchanged, and fallback is never read.
        data?.let {
            // Cleared before refilling so items from an earlier call never linger.
            state.missingItems.run {
                clear()
                addAll(it.items)
            }
            state.navigationUrl.value = it.navigationUrl
        }
    }
}
