@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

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
                        group.minimalFee?.let { minimalFee ->
                            ItemGroupRemote5(
                                minimalFee = minimalFee,
                                items = group.items.map { item ->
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
}
