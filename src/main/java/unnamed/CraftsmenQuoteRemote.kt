package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The craftsmen quote request as QuoteRequestMapper.toQuoteRequest reads it (the mapper names it
 * QuoteDataRemote; the events plugin's QuoteDataRemote is another class). Every field is nullable
 * with a null default, so a key missing from the payload decodes to null.
 */
@Serializable
data class CraftsmenQuoteRemote(
    val anonymous: Boolean? = null,
    val description: String? = null,
    @SerialName(value = "consumer_first_name")
    val consumerFirstName: String? = null,
    @SerialName(value = "consumer_last_name")
    val consumerLastName: String? = null,
    val email: String? = null,
    val location: String? = null,
    val postcode: String? = null,
    @SerialName(value = "complex_location_warning")
    val complexLocationWarning: String? = null,
    @SerialName(value = "completion_date")
    val completionDate: String? = null,
    @SerialName(value = "reminder_date")
    val reminderDate: String? = null,
    @SerialName(value = "timing_style")
    val timingStyle: String? = null,
    @SerialName(value = "timing_period")
    val timingPeriod: Int? = null,
    @SerialName(value = "timing_order")
    val timingOrder: Int? = null,
    @SerialName(value = "enquiry_details")
    val enquiryDetails: List<CraftsmenEnquiryDetailRemote>? = null,
    @SerialName(value = "congestion_pricing_area")
    val congestionPricingArea: CraftsmenPricingAreaRemote? = null,
    @SerialName(value = "price_list")
    val priceList: CraftsmenPriceListRemote? = null,
    @SerialName(value = "quote_templates")
    val quoteTemplates: List<QuoteTemplateRemote>? = null,
    @SerialName(value = "full_price_transparency")
    val fullPriceTransparency: Boolean? = null,
    @SerialName(value = "show_embedded_prices")
    val showEmbeddedPrices: Boolean? = null,
    @SerialName(value = "quote_types")
    val quoteTypes: List<CraftsmenQuoteTypeRemote>? = null,
)

/** One enquiry detail of a craftsmen quote request: its id and label. */
@Serializable
data class CraftsmenEnquiryDetailRemote(
    val id: String? = null,
    val label: String? = null,
)

/** The congestion pricing area: its center and its polygons, each a list of points. */
@Serializable
data class CraftsmenPricingAreaRemote(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val polygons: List<List<LocationRemote3>>? = null,
)

/** The price list of a craftsmen quote request: its currency and price groups. */
@Serializable
data class CraftsmenPriceListRemote(
    val currency: String? = null,
    val groups: List<CraftsmenPriceGroupRemote>? = null,
)

/** One price group: its title, its prices and an optional description. */
@Serializable
data class CraftsmenPriceGroupRemote(
    val title: String? = null,
    val prices: List<CraftsmenPriceRemote>? = null,
    val description: String? = null,
)

/** One price of a price group: its key, label and value. */
@Serializable
data class CraftsmenPriceRemote(
    val key: String? = null,
    val label: String? = null,
    val value: String? = null,
)

/** One quote type of a craftsmen quote request: its id and name. */
@Serializable
data class CraftsmenQuoteTypeRemote(
    val id: String? = null,
    val name: String? = null,
)
