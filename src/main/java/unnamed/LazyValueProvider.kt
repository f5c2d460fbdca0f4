package unnamed

import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment
import unnamed.ItemUnit as PriceType
import unnamed.PriceInputState2 as PriceFieldState
import unnamed.ValueProvider4 as BooleanStateHolder

/* Kind 1's price field is a quote item's price line (PriceInputState2): its price rule, flat or per unit, and its unit. */
private val PriceFieldState.priceType get() = priceRule
private val PriceFieldState.selectedOption get() = itemUnit
/* The other kinds' holder is a boolean state service (ValueProvider4, e.g. the splash-screen-done flag). */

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
