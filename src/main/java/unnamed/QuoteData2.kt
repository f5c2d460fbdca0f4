/*
 * Immutable data class for one quote pair: consumer and enquiry details, location and postcode
 * shape, attached files, quote templates, fee breakdown, fulfillment window and blocker items.
 * Equality, hashCode, copy and component functions come from the data class; only toString is
 * replaced.
 */
package unnamed

import java.time.Instant
import unnamed.EnquiryDetailItem as NavItem

internal data class QuoteData2(
    val pairId: String,
    val isDirectPair: Boolean,
    val quoteCount: Int,
    val consumerLastName: String,
    val consumerSalutation: String,
    val enquiryDistance: Int,
    val enquiryServiceName: String,
    val enquiryDetails: List<NavItem>,
    val expiresAt: String,
    val pairMessage: String,
    val cityAddress: String,
    val postcodeShape: List<List<GeoCoordinates2>>,
    val latitude: Double,
    val longitude: Double,
    val files: List<Entry>,
    val rejectPairRoute: String,
    val quoteTemplates: List<QuoteTemplatesLocal>,
    val finalFeeHeader: FinalFeeHeader,
    val feeDetails: List<FeeDetails>,
    val feeSummary: FeeSummary,
    val earliestFulfillmentDate: Instant?,
    val latestFulfillmentDate: Instant?,
    val isSmallBusiness: Boolean,
    val itemGroups: List<String>,
    val quoteBlockerItems: List<TitledIcon>,
    val quoteBlockerUrl: String?,
) {
    /**
     * Replaces the generated toString so the output is labelled QuoteData instead of QuoteData2.
     * All 26 properties are listed in declaration order, with null ones printed as "null"; a new
     * property has to be added here by hand or it will not appear in the output.
     */
    override fun toString(): String =
        "QuoteData(pairId=$pairId, isDirectPair=$isDirectPair, quoteCount=$quoteCount, " +
            "consumerLastName=$consumerLastName, consumerSalutation=$consumerSalutation, " +
            "enquiryDistance=$enquiryDistance, enquiryServiceName=$enquiryServiceName, " +
            "enquiryDetails=$enquiryDetails, expiresAt=$expiresAt, pairMessage=$pairMessage, " +
            "cityAddress=$cityAddress, postcodeShape=$postcodeShape, latitude=$latitude, longitude=$longitude, " +
            "files=$files, rejectPairRoute=$rejectPairRoute, quoteTemplates=$quoteTemplates, " +
            "finalFeeHeader=$finalFeeHeader, feeDetails=$feeDetails, feeSummary=$feeSummary, " +
            "earliestFulfillmentDate=$earliestFulfillmentDate, latestFulfillmentDate=$latestFulfillmentDate, " +
            "isSmallBusiness=$isSmallBusiness, itemGroups=$itemGroups, quoteBlockerItems=$quoteBlockerItems, " +
            "quoteBlockerUrl=$quoteBlockerUrl)"
}
