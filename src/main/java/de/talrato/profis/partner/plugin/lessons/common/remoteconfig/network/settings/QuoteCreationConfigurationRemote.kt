/*
 * Decodes quote creation limits from JSON via kotlinx.serialization, with both price bounds given
 * as whole cents in Int properties.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves its limit null, not zero.
 */
@Serializable
data class QuoteCreationConfigurationRemote(
    @SerialName("max_number_of_quotes")
    val maxNumberOfQuotes: Int? = null,
    @SerialName("min_price_input_in_cent")
    val minPriceInputInCent: Int? = null,
    @SerialName("max_price_input_in_cent")
    val maxPriceInputInCent: Int? = null,
    @SerialName("max_number_of_attachments")
    val maxNumberOfAttachments: Int? = null
)
