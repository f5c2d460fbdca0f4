/*
 * Describes a quote-data payload read with kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties. Every property is nullable and defaults to null, so a key missing from
 * the input leaves its property null instead of failing decoding. Equality, hashing and the text
 * form are written by hand over all of its properties, in the same field order each time.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the default serial name in the generated descriptor, which
 * is also the name a polymorphic type discriminator would carry for this class.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.QuoteDataResponse")
internal class QuoteDataResponse(
    @SerialName(value = "consumer")
    val consumer: ConsumerRemote? = null,
    @SerialName(value = "pair")
    val pair: PairRemote? = null,
    @SerialName(value = "enquiry")
    val enquiry: EnquiryRemote? = null,
    @SerialName(value = "location")
    val location: LocationRemote2? = null,
    @SerialName(value = "submitted_quotes_count")
    val quoteCount: Int? = null,
    @SerialName(value = "quote_templates")
    val quoteTemplates: List<QuoteTemplateRemote2>? = null,
    @SerialName(value = "earliest_fulfillment_date")
    val earliestFulfillmentDate: String? = null,
    @SerialName(value = "latest_fulfillment_date")
    val latestFulfillmentDate: String? = null,
    @SerialName(value = "fee")
    val fee: FeeRemote? = null,
    @SerialName(value = "is_small_business")
    val isSmallBusiness: Boolean? = null,
    @SerialName(value = "item_groups")
    val itemGroups: List<ItemGroupRemote3>? = null,
    @SerialName(value = "reject_pair_route")
    val rejectPairRoute: String? = null,
    @SerialName(value = "quote_before_live_blocker")
    val quoteOfferBlocker: QuoteOfferBlockerRemote? = null
) {

    /**
     * Compares the properties in declaration order and returns false at the first difference; two
     * instances decoded from JSON that lack the same keys compare equal there, since both hold
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuoteDataResponse) return false

        if (consumer != other.consumer) return false
        if (pair != other.pair) return false
        if (enquiry != other.enquiry) return false
        if (location != other.location) return false
        if (quoteCount != other.quoteCount) return false
        if (quoteTemplates != other.quoteTemplates) return false
        if (earliestFulfillmentDate != other.earliestFulfillmentDate) return false
        if (latestFulfillmentDate != other.latestFulfillmentDate) return false
        if (fee != other.fee) return false
        if (isSmallBusiness != other.isSmallBusiness) return false
        if (itemGroups != other.itemGroups) return false
        if (rejectPairRoute != other.rejectPairRoute) return false
        if (quoteOfferBlocker != other.quoteOfferBlocker) return false

        return true
    }

    /**
     * Starts from consumer's hash, or 0 when it is null, then folds each further property as 31 *
     * result + hash with 0 for null; for consumer null and a pair hashing to 7 the value is 31 * 0
     * + 7 = 7 before enquiry is added.
     */
    override fun hashCode(): Int {
        var result = consumer?.hashCode() ?: 0
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (enquiry?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (quoteCount?.hashCode() ?: 0)
        result = 31 * result + (quoteTemplates?.hashCode() ?: 0)
        result = 31 * result + (earliestFulfillmentDate?.hashCode() ?: 0)
        result = 31 * result + (latestFulfillmentDate?.hashCode() ?: 0)
        result = 31 * result + (fee?.hashCode() ?: 0)
        result = 31 * result + (isSmallBusiness?.hashCode() ?: 0)
        result = 31 * result + (itemGroups?.hashCode() ?: 0)
        result = 31 * result + (rejectPairRoute?.hashCode() ?: 0)
        result = 31 * result + (quoteOfferBlocker?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists properties by their Kotlin names such as quoteCount and quoteOfferBlocker, not by the
     * JSON keys submitted_quotes_count and quote_before_live_blocker they are read from.
     */
    override fun toString(): String {
        return "QuoteDataResponse(consumer=$consumer, pair=$pair, enquiry=$enquiry, location=$location," +
            " quoteCount=$quoteCount, quoteTemplates=$quoteTemplates, " +
            "earliestFulfillmentDate=$earliestFulfillmentDate, " +
            "latestFulfillmentDate=$latestFulfillmentDate, fee=$fee, " +
            "isSmallBusiness=$isSmallBusiness, itemGroups=$itemGroups, " +
            "rejectPairRoute=$rejectPairRoute, quoteOfferBlocker=$quoteOfferBlocker)"
    }
}
