package unnamed

/*
 * The outgoing quote's parts under the names QuoteItemizationPoster builds them by, each in the poster's argument order:
 * the wire classes are the tree's (QuoteItemizationBody's fields).
 */

/** An item: its price in cents, its units (null for a flat item), its title and its unit's key. */
internal fun ItemizationItemDto(price: Int, quantity: Int?, description: String, unitKey: String?): ItemRemote3 =
    ItemRemote3(price, description, quantity, unitKey)

/** An item group: its total in cents, its title and its items. */
internal fun ItemizationGroupDto(total: Int, title: String, items: List<ItemRemote3>): ItemGroupRemote5 =
    ItemGroupRemote5(items, title, total)

/** The item groups. */
internal fun ItemizationGroupsDto(groups: List<ItemGroupRemote5>): QuoteItemGroupsRemote2 = QuoteItemGroupsRemote2(groups)

/** Whether the partner can work at the requested time, else the time slot he offers. */
fun QuoteAvailabilityDto(isFlexible: Boolean, start: String?, end: String?): QuoteAvailabilityRemote2 =
    QuoteAvailabilityRemote2(isFlexible, end, start)

/** Whether the quote can be cancelled free of charge. */
fun QuoteCancellationDto(isCancellable: Boolean): QuoteCancellationRemote = QuoteCancellationRemote(isCancellable)

/** The down payment: its amount in cents, its percentage and whether one is required. */
fun QuoteDownPaymentDto(amount: Int?, percent: Int?, isRequired: Boolean): QuoteDownPaymentRemote3 =
    QuoteDownPaymentRemote3(percent, amount, isRequired)

/** The message sent with the quote: its uploaded files and its text. */
fun QuoteMessageInputDto(files: List<RemoteFile>?, text: String?): QuoteMessageInputRemote = QuoteMessageInputRemote(files, text)

/** An uploaded file, by its id. */
fun UuidDto(id: String): RemoteFile = FileRemote6(id)

/** The day the quote expires. */
fun ExpiryDateDto(date: String): QuoteValidUntilRemote = QuoteValidUntilRemote(date)

/** Whether the text is a UUID (an uploaded file's id). */
val String.isUuid: Boolean get() = runCatching { java.util.UUID.fromString(this) }.isSuccess
