package unnamed

import java.time.Instant

/** One tile of the request inbox: the enquiry's pair, its consumer and service, the fee and dates. */
data class RequestsTileState(
    val cursor: String,
    val pairId: String,
    val consumerName: String,
    val serviceInformation: String,
    val isDirectPair: Boolean,
    val isUnread: Boolean,
    val fee: String,
    val quoteCount: Int?,
    val hasHighOrderProbability: Boolean,
    val createdAt: Instant,
    val expiresAt: Instant,
    val createQuoteUrl: String,
    val rejectPairUrl: String,
) {
    /** When the request runs out (the due date the tile counts down to). */
    val expiredAt: Instant get() = expiresAt

    /** The card's heading: who asked. */
    val title: String get() = consumerName

    /** The card's body line: the service asked for. */
    val description: String get() = serviceInformation

    /** The creation date as the tile shows it, e.g. 05.03.2024. */
    fun formatCreatedAt(): String = createdAt.formatDateTime("dd.MM.yyyy")
}
