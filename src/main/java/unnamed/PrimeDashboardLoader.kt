/*
 * Reads the locally stored modified quote summary for one key and maps it into a CurrentQuote,
 * converting nested item groups and items into QuoteItemCategory values.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import unnamed.QuoteItemCategory as ItemGroup
import unnamed.QuoteItemCategory.Item

class PrimeDashboardLoader(
    private val repository: RequestFactory3,
    private val key: String,
) {

    /**
     * Returns null when the DAO finds no summary for the key; otherwise each field is passed
     * positionally, so argument order must match CurrentQuote's constructor.
     */
    suspend fun load(): CurrentQuote? {
        val summary = repository.currentModifiedQuoteLocalDao.requestSummary(key) ?: return null

        return CurrentQuote(
            summary.quoteId,
            summary.grossNet,
            summary.flatQuoteType,
            summary.priceRule,
            summary.totalAmountInCentsWithoutDiscount,
            summary.totalAmountInCentsWithDiscount,
            summary.isSmallBusiness,
            summary.freeCancellationAvailable,
            if (summary.downPaymentInCents != null || summary.downPaymentInPercent != null) {
                // A down payment object exists only if cents or percent is set; with both null the
                // quote gets null instead of an empty object.
                CurrentRequestedDownPayment(
                    summary.downPaymentInCents,
                    summary.downPaymentInPercent
                )
            } else {
                null
            },
            summary.itemGroups.map {
                ItemGroup(
                    it.totalAmountInCents,
                    it.currentItems.map {
                        Item(
                            it.priceInCents,
                            it.title,
                            it.pricePerUnit,
                            it.amountOfUnits,
                            if (it.amountOfUnits != null && it.unitType != null) it.unitType else null
                        )
                    },
                    it.title
                )
            },
            summary.discountType,
            summary.discountAmountInCents,
            summary.discountAmountInPercent,
            summary.requestedTimeslotStart,
            summary.requestedTimeslotEnd,
            summary.quoteValidUntil,
            summary.distanceInMeter
        )
    }
}
