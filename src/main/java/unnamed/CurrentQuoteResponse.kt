package unnamed

import kotlinx.serialization.Serializable

/**
 * A conversation's active quote as ConversationQuoteApi.loadActiveQuote returns it: the fields
 * MapPriceDetailsToDomain reads (price unit and quote type as strings, amounts in cents, the
 * discount/surcharge percentages, the down payment and the item groups). All optional.
 */
@Serializable
data class CurrentQuoteResponse(
    val currencyCode: String? = null,
    val priceUnit: String? = null,
    val quoteType: String? = null,
    val price: Int? = null,
    val isNetPrice: Boolean? = null,
    val isRequiredSurcharge: Boolean? = null,
    val isRequiredOptionalItem: Boolean? = null,
    val discountSurcharge: DiscountSurcharge? = null,
    val downPayment: DownPayment? = null,
    val itemGroups: List<ItemGroup>? = null,
    /** The distance to the job in metres (CurrentQuote.distanceInMeter), under the name MapPriceDetailsToDomain reads. */
    @kotlinx.serialization.SerialName("distanceInMeter")
    val extras: Int? = null,
) {
    /** A down payment: a percentage or a flat amount in cents. */
    @Serializable
    data class DownPayment(
        val percent: Int? = null,
        val flatAmount: Int? = null,
    )

    @Serializable
    data class ItemGroup(
        val id: String? = null,
        val groupId: String? = null,
        val items: List<Item>? = null,
    )

    /** One quote item; the unit is an ItemUnit name. */
    @Serializable
    data class Item(
        val id: Int? = null,
        val label: String? = null,
        val price: Int? = null,
        val quantity: Int? = null,
        val unit: String? = null,
    )
}
