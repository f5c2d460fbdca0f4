/*
 * Holds quote detail groups, price calculations, condition hints and a total price, with value
 * equality over those four fields; insuranceDetails exposes the groups under a second name.
 */
package unnamed

class QuotingDetailsState {

    constructor(
        quotingDetailsItems: List<QuotingDetailsItemGroup>,
        priceCalculations: List<PriceDetailLocal>,
        conditionHints: List<ConditionHint>,
        totalPrice: PriceDetailLocal,
    ) {
        this.quotingDetailsItems = quotingDetailsItems
        this.priceCalculations = priceCalculations
        this.conditionHints = conditionHints
        this.totalPrice = totalPrice
    }

    /**
     * Compares the four fields in order and stops at the first mismatch; an object of another type
     * is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is QuotingDetailsState) return false

        if (quotingDetailsItems != other.quotingDetailsItems) return false
        if (priceCalculations != other.priceCalculations) return false
        if (conditionHints != other.conditionHints) return false
        return totalPrice == other.totalPrice
    }

    /**
     * Starts from the item groups' hash times 31, folds in price calculations and condition hints
     * through HashCombiner, then adds the total price's hash.
     */
    override fun hashCode(): Int {
        val hash = quotingDetailsItems.hashCode() * 31
        return (HashCombiner.combine(
            HashCombiner.combine(hash, 0x1f, priceCalculations),
            31,
            conditionHints,
        )
                + totalPrice.hashCode())
    }

    override fun toString(): String {
        return "QuotingDetailsLocal(quotingDetailsItems=" + quotingDetailsItems + ", priceCalculations=" + priceCalculations + ", conditionHints=" + conditionHints + ", totalPrice=" + totalPrice + ")"
    }

    val conditionHints: List<ConditionHint>
    val priceCalculations: List<PriceDetailLocal>

    val quotingDetailsItems: List<QuotingDetailsItemGroup>
    val totalPrice: PriceDetailLocal

    /** [quotingDetailsItems] under the name the quote details view model reads them by. */
    val insuranceDetails: List<QuotingDetailsItemGroup> get() = quotingDetailsItems
}
