/*
 * Decodes contact details from JSON via kotlinx.serialization, keeping a displayed and a callable
 * phone number as separate strings.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null instead of failing.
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
    val mail: String? = null
)
