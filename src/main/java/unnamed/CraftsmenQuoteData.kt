package unnamed

import java.time.Instant

/**
 * A craftsmen quote request as QuoteRequestMapper.toQuoteRequest builds it (the mapper names it
 * QuoteData; the events plugin's QuoteData is another class).
 */
data class CraftsmenQuoteData(
    val anonymous: Boolean,
    val description: String,
    val consumerFirstName: String,
    val consumerLastName: String,
    val email: String?,
    val fullAddress: String,
    val complexLocationWarning: String?,
    val completionDate: Instant?,
    val reminderDate: Instant?,
    val timingStyle: String?,
    val timingPeriod: Int,
    val timingOrder: Int,
    val enquiryDetails: List<CraftsmenEnquiryDetail>,
    val postcode: String?,
    val congestionPricingArea: CraftsmenGeoShape?,
    val priceList: CraftsmenPriceList?,
    val quoteTemplates: List<CraftsmenQuoteTemplate>,
    val limitedPriceTransparency: Boolean,
    val hideEmbeddedPrices: Boolean,
    val quoteTypes: List<QuoteType>,
)

/** One enquiry detail: its id and label. */
data class CraftsmenEnquiryDetail(
    val id: String,
    val label: String,
)

/** An area on the map: its center and its polygons; polygons is null when the response had none. */
data class CraftsmenGeoShape(
    val center: GeoPoint,
    val polygons: List<List<GeoPoint>>?,
)

/** The price list: its currency and price groups. */
data class CraftsmenPriceList(
    val currency: String?,
    val priceGroups: List<CraftsmenPriceGroup>,
)

/** One price group: its title, its prices and an optional description. */
data class CraftsmenPriceGroup(
    val title: String,
    val prices: List<CraftsmenPriceInfo>,
    val description: String?,
)

/** One price: its key, optional label and value. */
data class CraftsmenPriceInfo(
    val key: String,
    val label: String?,
    val value: String,
)

/** A quote template: its id and title. */
data class CraftsmenQuoteTemplate(
    val id: String,
    val title: String,
)

/**
 * A stored craftsmen quote request draft as QuoteRequestMapper.toSubmission reads it (the mapper
 * names it DraftEntity; the events plugin's DraftEntity is another class).
 */
data class CraftsmenQuoteDraftEntity(
    val locale: String?,
    val consumerId: String?,
    val selectedVendorPartnerId: String?,
    val description: String?,
    val selectionAdditionalData: String?,
)

/** An uploaded file of a craftsmen quote request draft (the mapper names it UploadItemLocal). */
data class CraftsmenUploadItem(
    val id: String,
    val compression: String?,
    val name: String,
    val size: Long,
    val originalName: String,
    val mimeType: String,
)

/** The submission of a craftsmen quote request (the mapper names it QuoteDraft). */
data class CraftsmenQuoteDraft(
    val locale: String?,
    val consumerId: String?,
    val selectedVendorPartnerId: String?,
    val description: String?,
    val selectionAdditionalData: String?,
    val attachments: List<CraftsmenQuoteAttachment>,
)

/** One attachment of a craftsmen quote request submission (the mapper names it QuoteAttachment). */
data class CraftsmenQuoteAttachment(
    val attachmentKey: String,
    val compression: String?,
    val name: String,
    val size: Long,
    val originalName: String,
    val type: MimeType,
)
