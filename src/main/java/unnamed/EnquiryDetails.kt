/*
 * Immutable record for one enquiry: customer name and address, price and quote settings, files and
 * question answers, and optional itemized sections.
 */
package unnamed

/**
 * amountInCent counts whole cents, so 12.50 is stored as 1250. Nullable fields such as city,
 * geoShape and the itemized parts may be absent.
 */
internal data class EnquiryDetails(
    val amountInCent: Int,
    val questionAnswers: List<QuestionAnswers>,
    val directPairMessage: String,
    val distance: Int,
    val files: List<EnquiryFile>,
    val firstName: String,
    val isDirectPair: Boolean,
    val lastName: String,
    val geoShape: QuoteMapData?,
    val city: String?,
    val postCode: String,
    val priceRule: PriceRule,
    val quoteType: QuoteType,
    val salutation: String,
    val serviceName: String,
    val insightsTextLink: TextLink?,
    val isEnquiryDetailsItemized: Boolean,
    val itemizedItemsHeadline: ItemizedHeadline?,
    val itemizedRequestedService: ItemizedStringBox?,
    val itemizedRequestedDate: ItemizedStringBox?,
    val itemizedColoredList: ItemizedColoredList?,
    val itemizedSection: List<ItemizedSection>,
)
