/*
 * Holds the price-type selection as a Wrap starting at COST_ESTIMATE.
 */
package unnamed

import unnamed.FlatQuoteType as PriceType

class PriceSelectionHolder(unused: Int) {
    val priceSelection: Wrap<PriceType> = SnapshotStates.stateOf(PriceType.COST_ESTIMATE)
}
