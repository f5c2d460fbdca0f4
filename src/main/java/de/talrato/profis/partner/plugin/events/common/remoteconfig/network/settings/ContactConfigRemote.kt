/*
 * Carries contact details decoded from a remote settings payload with kotlinx.serialization.
 */
package de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class ContactConfigRemote(
	@SerialName("title")
	val title: String? = null,
	@SerialName("phone_number_displayed")
	val phoneNumberDisplayed: String? = null,
	@SerialName("phone_number_callable")
	val phoneNumberCallable: String? = null,
	@SerialName("mail")
	val mail: String? = null,
)
