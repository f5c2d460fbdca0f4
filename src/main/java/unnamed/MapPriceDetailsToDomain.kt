/*
 * Loads the active quote for requestId from the service that apiFactory creates and converts the
 * response into a CurrentQuote. Text enum fields are upper-cased and matched by constant name,
 * with an unknown name treated as absent; a missing price unit or price makes requireNotNull throw
 * IllegalArgumentException.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.round
// The discount / surcharge kind of CurrentQuote.discountType.
import unnamed.DiscountType as PriceType

class MapPriceDetailsToDomain(
    private val apiFactory: RequestFactory3,
    private val requestId: String,
) {

    suspend fun map(): CurrentQuote {
        val it = apiFactory.createService().loadActiveQuote(requestId)
        // For example "per_hour" matches PER_HOUR, while a name with no constant makes valueOf
        // throw, which is caught and becomes null.
        val priceUnit = requireNotNull(
            it.priceUnit?.let {
                try {
                    PriceUnit.valueOf(it.uppercase())
                } catch (e: Exception) {
                    null
                }
            }
        )

        // A missing or unrecognised quote type defaults to COST_ESTIMATE.
        val originQuoteType =
            it.quoteType?.let {
                try {
                    QuoteForMonethaStyle.valueOf(it.uppercase())
                } catch (e: Exception) {
                    null
                }
            } ?: QuoteForMonethaStyle.COST_ESTIMATE

        // Stored without sign, so a discount of -15 is kept as 15.
        val discountInPercent = it.discountSurcharge?.discount?.let { abs(it) }
        val surchargeInPercent = it.discountSurcharge?.surcharge?.let { abs(it) }

        val currencyCode = it.currencyCode.orEmpty()

        // Order matters: a required surcharge gives NET even for an hourly price, and an hourly
        // price is GROSS even when isNetPrice is true.
        val costType = when {
            it.isRequiredSurcharge == true -> CostType.NET
            priceUnit == PriceUnit.PER_HOUR -> CostType.GROSS
            it.isNetPrice == true -> CostType.NET
            else -> CostType.GROSS
        }

        val rawPrice = requireNotNull(it.price)

        var finalPrice = rawPrice
        val aDis = it.discountSurcharge?.discount ?: 0
        val bDis = it.discountSurcharge?.surcharge ?: 0
        // Only per-unit prices are recalculated; for any other unit finalPrice stays equal to
        // rawPrice.
        if (priceUnit == PriceUnit.PER_UNIT) {
            finalPrice = round(rawPrice - aDis - bDis.toFloat() * rawPrice / 100f).toInt()
        }

        val isRequiredSurcharge = it.isRequiredSurcharge == true
        val isRequiredOptionalItem = it.isRequiredOptionalItem == true

        // Kept only when exactly one of percent and flatAmount is set; both set or neither set
        // gives no down payment.
        val installmentPayments = it.downPayment?.takeIf {
            (it.percent != null || it.flatAmount != null) && (it.percent == null || it.flatAmount == null)
        }?.let {
            CurrentRequestedDownPayment(
                downPaymentInPercent = it.percent,
                downPaymentInCents = it.flatAmount,
            )
        }
        val itemCategories = it.itemGroups.orEmpty().map { itemGroup ->
            ItemGroupRow(
                id = itemGroup.id,
                categoryItems = itemGroup.items.orEmpty().map { item ->
                    val unit = item.unit?.let {
                        try {
                            ItemUnit.valueOf(it.uppercase())
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // A missing id becomes 0 and a missing label an empty string; the unit is
                    // dropped whenever quantity is null, even if its text parsed.
                    ItemRemote2Row(
                        id = item.id ?: 0,
                        label = item.label.orEmpty(),
                        price = item.price,
                        defaultQuantity = item.quantity,
                        unit = if (item.quantity != null) unit else null,
                    )
                },
                groupId = itemGroup.groupId.orEmpty(),
            )
        }

        // A null discountSurcharge gives no type, and a positive discount is decided before the
        // surcharge is checked.
        fun DiscountSurcharge?.toPriceType() = when {
            this == null -> null
            discount.orZero() > 0 -> PriceType.DISCOUNT
            surcharge.orZero() > 0 -> PriceType.DISCOUNT
            discount.orZero() < 0 -> PriceType.SURCHARGE
            surcharge.orZero() < 0 -> PriceType.SURCHARGE
            else -> null
        }

        // Arguments are positional, so their order must follow the CurrentQuote constructor.
        return CurrentQuote(
            currencyCode,
            costType,
            originQuoteType,
            priceUnit,
            rawPrice,
            finalPrice,
            isRequiredSurcharge,
            isRequiredOptionalItem,
            installmentPayments,
            itemCategories,
            it.discountSurcharge.toPriceType(),
            discountInPercent,
            surchargeInPercent,
            null,
            null,
            null,
            it.extras,
        )
    }
}
