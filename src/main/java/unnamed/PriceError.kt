/*
 * Describes a price outside its allowed bounds, carrying the violated minimum or maximum.
 */
package unnamed

sealed class PriceError {
    data class PriceTooLow(val minPrice: Int) : PriceError()
    data class PriceTooHigh(val maxPrice: Int) : PriceError()
}
