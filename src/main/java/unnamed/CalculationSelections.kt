package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Selection state for the price, gross/net and small-business options.
 */
open class CalculationSelections(
    val priceSelection: MutableState<ContactInfo2> = mutableStateOf(ContactInfo2.PRICE_COST_ESTIMATE),
    val grossNetSelection: MutableState<ConnectionType> = mutableStateOf(ConnectionType.GROSS),
    val isSmallBusiness: MutableState<Boolean> = mutableStateOf(false)
) {
    /** The gross/net choice under the name Java callers read (the same state object). */
    @JvmField val connectionType: MutableState<ConnectionType> = grossNetSelection
}
