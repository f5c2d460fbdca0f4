/*
 * Serializable account data for an individual; every field is nullable and defaults to null, so
 * absent keys decode as null, and multi-word fields use snake_case JSON keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.account.network.model.IndividualRemote")
data class IndividualRemote(
    var birthdate: String? = null,
    @SerialName("company_name")
    var companyName: String? = null,
    @SerialName("first_name")
    var firstName: String? = null,
    var gender: String? = null,
    @SerialName("last_name")
    var lastName: String? = null,
    @SerialName("primary_phone_number")
    var primaryPhoneNumber: String? = null,
    @SerialName("secondary_phone_number")
    var secondaryPhoneNumber: String? = null,
    var title: String? = null
)
