/*
 * Describes the details of a payment request in a form kotlinx.serialization can read and write,
 * with each property mapped to a snake_case key. Every property is nullable and defaults to null,
 * so a missing key decodes as null. Timestamps and URLs are kept as plain strings, and amounts as
 * whole cents.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is a fixed string, so the serialized type name does not follow this Kotlin
 * package; id is the only property without an explicit key name.
 */
@Deprecated("not used since Generic Messages")
@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.database.entities.PaymentDetailsLocal")
data class PaymentDetailsLocal(
    val id: String? = null,
    @SerialName("accept_url")
    val acceptUrl: String? = null,
    @SerialName("add_bank_information_url")
    val addBankInformationUrl: String? = null,
    @SerialName("create_url")
    val createUrl: String? = null,
    @SerialName("declined_at")
    val declinedAt: String? = null,
    @SerialName("declined_reason")
    val declinedReason: String? = null,
    @SerialName("declined_reason_message")
    val declinedReasonMessage: String? = null,
    @SerialName("decline_url")
    val declineUrl: String? = null,
    @SerialName("details_url")
    val detailsUrl: String? = null,
    @SerialName("failed_at")
    val failedAt: String? = null,
    @SerialName("message_from_service_provider")
    val messageFromServiceProvider: String? = null,
    @SerialName("received_at")
    val receivedAt: String? = null,
    @SerialName("requested_at")
    val requestedAt: String? = null,
    @SerialName("response_message")
    val responseMessage: String? = null,
    @SerialName("sent_at")
    val sentAt: String? = null,
    @SerialName("payment_amount_in_cents")
    val paymentAmountInCents: Int? = null,
    @SerialName("voucher_amount_in_cents")
    val voucherAmountInCents: Int? = null,
)
