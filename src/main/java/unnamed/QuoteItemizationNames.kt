package unnamed

import androidx.compose.runtime.MutableState

/*
 * The itemization screen's state (QuoteBlockerState) under the names its left-out loader (QuoteLoadCoroutine) fills it
 * by: the quote form is the quote details' state, its message input the contact info, its item groups the enquiry
 * filter's categories, its gross/net and small-business choice the price configuration.
 */

/** The quote form ([QuoteBlockerState.quoteDetailsState]). */
val QuoteBlockerState.offerState: QuoteInputState get() = quoteDetailsState

/** The form's message input, which keeps the quote templates too. */
val QuoteInputState.contactInfo: ContactInfo get() = messageInputState

/** The form's conditions: the form itself, whose proposal state holds the fulfilment text. */
val QuoteInputState.conditionsState: QuoteInputState get() = this

/** The form's item groups ([QuoteInputState.costInputState]). */
val QuoteInputState.enquiryFilterState: EnquiryFilterState get() = costInputState

/** The form's price, gross/net and small-business choice. */
val QuoteInputState.priceConfig: CalculationSelections get() = flatPriceConfigurationState

/** The pair's message ([MessageHolder.message]). */
val MessageHolder.state: MutableValue<String> get() = message

/** An enquiry detail's question and answer as the header lists them (name, value). */
val EnquiryDetailItem.name: String get() = question
val EnquiryDetailItem.value: String get() = answer

/** A quote template's text. */
val QuoteTemplatesLocal.body: String get() = message

/** An enquiry file's type, by its location's ending (an unknown ending counts as a document). */
val Entry.type: FileType
    get() = FileExtension.entries.firstOrNull {
        it.extension.isNotEmpty() && url.lastPathSegment.orEmpty().endsWith(it.extension, ignoreCase = true)
    } ?: FileExtension.DOCUMENT

/** The map's area around [center], its postcode's outlines [shapePoints]. */
fun GeoShape(center: GeoPoint, shapePoints: List<List<GeoPoint>>): GeoShape = GeoShape(
    GeoCoordinates(center.latitude, center.longitude),
    shapePoints.map { ring -> ring.map { GeoCoordinates(it.latitude, it.longitude) } },
)

/** The texts one after the other. */
fun concatenate(vararg parts: String): String = parts.joinToString("")

/** An item group of the request ([ItemCategory]): its [title]; [isSelected] its flag (ItemCategory.expanded). */
fun ItemizationGroup(title: MutableState<String>, isSelected: Boolean): ItemCategory = ItemCategory(title, expanded = isSelected)
