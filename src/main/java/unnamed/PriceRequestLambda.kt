@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

// The quote's gross/net setting (CurrentQuote.grossNet) and the body's cancellation part, under the names this
// file gives them.
import unnamed.ConnectionType as CustomerInfoType
import unnamed.QuoteCancellationRemote as ModificationFlags

/**
 * Builds a quote modification body from offerInput, sends it for productId and returns the
 * response body.
 */
class PriceRequestLambda(
    val repository: RequestFactory3,
    val productId: String,
    val offerInput: CurrentQuote
) {
    suspend fun invoke(): Any? {
        val service = RequestFactory3.createService(repository)

        // The body under the argument names below, handed on to QuoteModificationBody's fields. The body has no
        // quote id (the conversation id is the request's path); its amount is the quote's total before discount
        // (the discount part carries both totals).
        @Suppress("UNUSED_PARAMETER")
        fun QuoteModificationBody(
            quoteId: String,
            isNetCost: Boolean,
            isSmallBusiness: Boolean,
            priceUnit: String,
            availability: QuoteAvailabilityRemote?,
            flags: ModificationFlags,
            discount: QuoteDiscountRemote2?,
            downPayment: QuoteDownPaymentRemote2,
            items: QuoteItemGroupsRemote?,
            flatQuoteType: String?,
            flatQuoteValidUntil: QuoteValidUntilRemote?,
        ) = unnamed.QuoteModificationBody(
            amountInCents = offerInput.totalAmountInCentsWithoutDiscount,
            isNetto = isNetCost,
            isSmallBusiness = isSmallBusiness,
            priceRule = priceUnit,
            quoteAvailability = availability,
            quoteCancellation = flags,
            quoteDiscount = discount,
            quoteDownPayment = downPayment,
            quoteItemGroups = items,
            quoteType = flatQuoteType,
            quoteValidUntil = flatQuoteValidUntil,
        )

        // Null when no validity date is set or the date does not format.
        val flatQuoteValidUntil = offerInput.quoteValidUntil
            ?.let(DateUtils::toIso8601String)
            ?.let(::QuoteValidUntilRemote)
        // Availability is sent only when both timeslot ends are set and both format.
        // QuoteAvailabilityRemote takes the end string first and the start string second.
        val flatQuoteAvailability = when (val start = offerInput.requestedTimeslotStart) {
            null -> null
            else -> when (val end = offerInput.requestedTimeslotEnd) {
                null -> null
                else -> {
                    val requestedJob = start
                        .let(DateUtils::toIso8601String)?.run {
                            end
                                .let(DateUtils::toIso8601String)?.let { QuoteAvailabilityRemote(it, this) }
                        }
                    requestedJob
                }
            }
        }

        // A discount is sent only for FLAT pricing with at least one total set. For SURCHARGE both
        // totals are negated, e.g. 1500 cents becomes -1500.
        val flatQuoteDiscount = when {
            offerInput.totalAmountInCentsWithoutDiscount == null &&
                    offerInput.totalAmountInCentsWithDiscount == null -> {
                null
            }
            offerInput.priceRule != PriceUnit.FLAT -> null
            else -> {
                val discountType = offerInput.discountType
                val totalAmountWithoutDiscount = offerInput.totalAmountInCentsWithoutDiscount
                val totalAmountWithDiscount = offerInput.totalAmountInCentsWithDiscount
                val requestedJob = QuoteDiscountRemote2(
                    totalAmountInCentsWithoutDiscount = totalAmountWithoutDiscount?.let {
                        if (discountType == DiscountType.SURCHARGE) {
                            -1 * it.toInt()
                        } else {
                            it.toInt()
                        }
                    },
                    totalAmountInCentsWithDiscount = totalAmountWithDiscount?.let {
                        if (discountType == DiscountType.SURCHARGE) {
                            -1 * it.toInt()
                        } else {
                            it.toInt()
                        }
                    }
                )
                requestedJob
            }
        }
        val downPaymentInput = offerInput.downPayment
        // With neither percent nor cents, the down payment is still sent, explicitly disabled.
        // Either value alone enables it.
        val downPayment = when {
            downPaymentInput?.downPaymentInPercent == null
                    && downPaymentInput?.downPaymentInCents == null -> {
                QuoteDownPaymentRemote2(
                    amountInCents = null,
                    percentage = null,
                    withDownPayment = false
                )
            }
            else -> {
                QuoteDownPaymentRemote2(
                    amountInCents = downPaymentInput?.downPaymentInCents,
                    percentage = downPaymentInput?.downPaymentInPercent,
                    withDownPayment = true
                )
            }
        }

        // isNetCost is true only for NET. priceUnit is the lowercase enum name, e.g. PER_HOUR
        // becomes "per_hour".
        val isNetCost = offerInput.grossNet == CustomerInfoType.NET
        val modificationBody = QuoteModificationBody(
            quoteId = offerInput.quoteId,
            isNetCost = isNetCost,
            isSmallBusiness = offerInput.isSmallBusiness,
            priceUnit = offerInput.priceRule.name.lowercase(),
            availability = flatQuoteAvailability,
            flags = ModificationFlags(offerInput.freeCancellationAvailable),
            discount = flatQuoteDiscount,
            downPayment = downPayment,
            items = when (offerInput.priceRule) {
                // Per-hour quotes send no item groups, and groups without a minimalFee are
                // dropped. An item whose quantity is null, zero or negative gets a null amount and
                // loses its note.
                PriceUnit.PER_HOUR -> null
                else -> offerInput.itemGroups
                    .mapNotNull { group ->
                        // The remote group under the argument names below: the group's cost as its total, its
                        // own title (perHour has no field in the remote group).
                        @Suppress("UNUSED_PARAMETER")
                        fun ItemGroupRemote5(minimalFee: Int, items: List<ItemRemote3>, perHour: Boolean) =
                            unnamed.ItemGroupRemote5(items = items, title = group.title, totalAmountInCents = minimalFee)
                        group.minimalFee?.let { minimalFee ->
                            ItemGroupRemote5(
                                minimalFee = minimalFee,
                                items = group.items.map { item ->
                                    // The remote item under the argument names below: its price (quantity times
                                    // unit price, or the item's own price), its name, its quantity and unit code.
                                    @Suppress("UNUSED_PARAMETER")
                                    fun ItemRemote3(amount: Int?, afterSalesPrice: Int?, initialAmount: Int, comment: String?) =
                                        unnamed.ItemRemote3(
                                            amountInCents = initialAmount,
                                            title = item.name,
                                            unitCount = amount,
                                            unitType = item.category?.code,
                                        )
                                    ItemRemote3(
                                        amount = when {
                                            (item.quantity ?: 0) > 0 -> item.quantity
                                            else -> null
                                        },
                                        afterSalesPrice = item.afterSalesPrice,
                                        initialAmount = item.unitAmount?.let { initialAmount ->
                                            maxOf(1, IntExtensions.orZero(item.quantity)) * initialAmount.toInt()
                                        }?.let { calcInitialAmount ->
                                            when {
                                                // initialAmount is quantity times unitAmount, e.g. 3
                                                // × 200 = 600, and is kept only for a positive
                                                // quantity. Otherwise, or when unitAmount is null,
                                                // fallbackAmount is used.
                                                IntExtensions.orZero(item.quantity) > 0 -> calcInitialAmount
                                                else -> null
                                            }
                                        } ?: item.fallbackAmount,
                                        comment = item.note?.text
                                            ?.takeIf { IntExtensions.orZero(item.quantity) > 0 }
                                    )
                                },
                                perHour = group.perHour
                            )
                        }
                    }
                    .let(::QuoteItemGroupsRemote)
            },
            flatQuoteType = when {
                // flatQuoteType is sent only for FLAT pricing, as its lowercase enum name.
                offerInput.priceRule == PriceUnit.FLAT -> {
                    offerInput.flatQuoteType.name.lowercase()
                }
                else -> null
            },
            flatQuoteValidUntil = flatQuoteValidUntil
        )

        return service.sendActiveQuote(productId, modificationBody).body
    }

    /** The group's cost in cents: groups without one are not sent. */
    private val QuoteItemCategory.minimalFee: Int? get() = cost

    /** Only groups of non-hourly quotes are sent (an hourly quote sends none), so no sent group is per hour. */
    private val QuoteItemCategory.perHour: Boolean get() = false

    /** The item's price per unit: its custom amount when set, else its amount. */
    private val QuoteItemCategory.Item.unitAmount: Int? get() = customAmount ?: amount

    /** The item's price when it has no quantity. */
    private val QuoteItemCategory.Item.fallbackAmount: Int get() = amount

    /** The edit model keeps no after-sales price for an item. */
    private val QuoteItemCategory.Item.afterSalesPrice: Int? get() = null

    /** The edit model keeps no note for an item. */
    private val QuoteItemCategory.Item.note: ItemNote? get() = null

    private class ItemNote(val text: String)

    /** The response's redirect, the sent request's result. */
    private val RedirectRemote.body: String? get() = redirect
}
