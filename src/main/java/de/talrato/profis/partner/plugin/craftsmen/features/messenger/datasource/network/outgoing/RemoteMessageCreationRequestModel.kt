/*
 * Describes the JSON body sent to create a message: text under message_body plus optional
 * attachment URLs.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.outgoing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass body explicitly, though it may be null; fileUrls can be omitted.
 */
@Serializable
data class RemoteMessageCreationRequestModel(
    @SerialName("message_body")
    val body: String?,

    @SerialName("attachment_urls")
    val fileUrls: List<String>? = null
)
