package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.domain.QuoteOfferBlockerData

internal class QuoteOfferBlockerViewModel : StatefulViewModel() {
    val state = NavigationState()

    fun updateBlockerData(
        quoteOfferBlockerData: QuoteOfferBlockerData?,
        pairPublicId: String?,
    ) {
        // A null data leaves the state unchanged, and fallback is never read.
        quoteOfferBlockerData?.let {
            // Cleared before refilling so items from an earlier call never linger.
            state.missingItems.run {
                clear()
                // Each parcelled row is a kotlin.Pair<Int, String> (index, missing item's label).
                @Suppress("UNCHECKED_CAST")
                addAll(it.items as List<Pair<Int, String>>)
            }
            state.navigationUrl.value = it.navigationUrl
        }
    }

    companion object {
        /**
         * The bottom sheet's view model factory: hands the creation to the plugin's
         * [CraftsmenViewModelFactory]; [owner] is the sheet the view model belongs to.
         */
        class Factory(
            private val viewModelFactory: CraftsmenViewModelFactory,
            private val owner: Any?,
        ) : androidx.lifecycle.ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(modelClass)
        }
    }
}
