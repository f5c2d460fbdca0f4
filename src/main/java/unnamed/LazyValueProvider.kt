package unnamed

import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment

/** Reads a value from [owner]; [kind] selects which one. */
class LazyValueProvider(val owner: Any, val kind: Int) : () -> Any? {

    /**
     * owner must be the type that kind expects or the cast throws; every kind other than 0 and 1
     * reads a BooleanStateHolder.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> (owner as CustomerOverviewWebFragment).viewModelFactory
            1 -> {
                val state = owner as PriceFieldState
                if (state.priceType.value == PriceType.FLAT) "Preis" else state.selectedOption.value.label
            }
            else -> (owner as BooleanStateHolder).state.value
        }
}
