/*
 * Carries quote-creation limits decoded from a remote settings payload with kotlinx.serialization.
 */
package de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null; the price bounds are whole cents, so 1999 stands for 19.99.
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
	val maxNumberOfAttachments: Int? = null,
)
