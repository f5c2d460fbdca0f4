package unnamed

/**
 * The debug menu's factor pick (ChoicePriceSubmitter, the choices of SelectableItemsSupplier), stored in the core
 * preferences where [selectedFactor] reads it.
 */
internal val AppServices2.priceOverride: SelectedFactorStore
    get() = SelectedFactorStore(sharedPreferencesRepository)

internal class SelectedFactorStore(private val repository: CoreSharedPreferencesRepository) {
    fun update(factor: Double) {
        repository.sharedPreferences.edit().putString("SELECTED_FACTOR", factor.toString()).apply()
    }
}
