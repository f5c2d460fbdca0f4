/*
 * Serializable address model whose city, country, house number, postcode and street all default to
 * null. The house number is serialized under the name house_number.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.account.network.model.AddressRemote")
public data class AddressRemote(
    public var city: String? = null,
    public var country: String? = null,
    @SerialName("house_number")
    public var houseNumber: String? = null,
    public var postcode: String? = null,
    public var street: String? = null,
)
