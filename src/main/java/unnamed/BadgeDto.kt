package unnamed

import kotlinx.serialization.Serializable

/**
 * One row of the quote-before-live blocker (QuoteOfferBlockerRemote.quoteBeforeLiveItems): an icon
 * name and a title, shown as TitledIcon rows. Both default to null, so missing keys still decode.
 */
@Serializable
data class BadgeDto(
    val icon: String? = null,
    val title: String? = null,
)
