/*
 * Turns a QuoteDraftRequest into a QuoteItemizationBody and posts it for the repository's request
 * id, returning the response's redirect URL. Before the single network call, post logs the draft
 * in debug builds and converts the groups, availability, cancellation, down payment, message and
 * expiry into DTOs; a failed requireNotNull stops it first.
 */
package unnamed

import kotlin.math.max
import unnamed.GrossNet as PriceBasis
import unnamed.QuoteItemizationRepository as DashboardSource

public class QuoteItemizationPoster(
    private val quote: QuoteDraftRequest,
    private val repository: DashboardSource,
) {

    public suspend fun post(): String? {
        logItemizationDto(quote = quote)

        // Fixed and Range both itemize as flat; only PerHour is itemized per hour.
        val itemizationType = when (quote.offerType) {
            OfferType2.Fixed,
            OfferType2.Range,
            -> "flat"

            OfferType2.PerHour -> "per_hour"
        }

        // Any basis other than NET is sent as not net.
        val isNet = quote.priceBasis == PriceBasis.NET

        val groups = quote.itemGroups.mapNotNull { group ->
            if (group.count == 0) {
                return@mapNotNull null
            }

            // Line total is unitPrice times quantity floored at 1: price 20 with quantity 3 gives
            // 60, with quantity 0 gives 20. At quantity 0 or less, quantity and unit key are sent
            // as null.
            val items = group.items.map { item ->
                ItemizationItemDto(
                    item.unitPrice * max(1, item.quantity),
                    item.quantity.takeIf { it > 0 },
                    item.description,
                    item.unit.key.takeIf { item.quantity > 0 },
                )
            }

            ItemizationGroupDto(
                group.count,
                group.label,
                items,
            )
        }

        val itemization = ItemizationGroupsDto(groups)

        // PerHour quotes carry no quote type.
        val type = when (quote.offerType) {
            OfferType2.Fixed -> "cost_estimate"
            OfferType2.Range -> "binding_offer"
            OfferType2.PerHour -> null
        }

        val availability = QuoteAvailabilityDto(
            quote.isFlexible,
            quote.startDate?.toIso8601String(),
            quote.endDate?.toIso8601String(),
        )

        val cancellation = QuoteCancellationDto(
            quote.isCancellable,
        )

        // Without a required down payment, amount and percent go out as they are; when one is
        // required, the reason decides which must be present, percent for TemporarilyUnavailable,
        // amount for NoAvailableCapacity, and a null there throws IllegalArgumentException.
        val downPayment = when {
            !quote.requiresDownPayment -> QuoteDownPaymentDto(
                quote.downPaymentAmount,
                quote.downPaymentPercent,
                quote.requiresDownPayment,
            )
            else -> when (quote.downPaymentReason) {
                CancellationReason.TemporarilyUnavailable -> QuoteDownPaymentDto(
                    quote.downPaymentAmount,
                    requireNotNull(quote.downPaymentPercent),
                    quote.requiresDownPayment,
                )
                CancellationReason.NoAvailableCapacity -> QuoteDownPaymentDto(
                    requireNotNull(quote.downPaymentAmount),
                    quote.downPaymentPercent,
                    quote.requiresDownPayment,
                )
                null -> QuoteDownPaymentDto(
                    quote.downPaymentAmount,
                    quote.downPaymentPercent,
                    quote.requiresDownPayment,
                )
            }
        }

        // A message is sent when there is text or at least one attachment id; otherwise null.
        val message = when {
            quote.messageText != null || !quote.attachmentIds.isNullOrEmpty() -> {
                QuoteMessageInputDto(
                    quote.attachmentIds
                        ?.mapNotNull { attachmentId ->
                            val id = attachmentId.takeIf { it.isUuid }
                            id?.let { UuidDto(id) }
                        },
                    quote.messageText,
                )
            }
            else -> null
        }

        // Throws if the expiry date converts to null.
        val expiryDate = requireNotNull(quote.expiresAt.toIso8601String())

        val quoteDto = QuoteItemizationBody(
            quote.price,
            itemizationType,
            isNet,
            quote.isConfirmed,
            type,
            itemization,
            availability,
            cancellation,
            downPayment,
            message,
            ExpiryDateDto(expiryDate),
        )

        // Exceptions from postQuote are not caught here and leave post.
        val response = repository.api.postQuote(repository.requestId, quoteDto)

        return response.redirectUrl
    }

    private fun logItemizationDto(quote: QuoteDraftRequest) {
        val message = "[QuoteItemization] Post QuoteData: $quote"
        // The logged message contains the whole draft's toString.
        if (BuildConfig.DEBUG) DebugLogger.log("[craftsmen]", message)
    }
}
