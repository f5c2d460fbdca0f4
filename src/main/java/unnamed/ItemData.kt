/*
 * Serializable item record whose fields are all nullable, mutable and default to null, so a key
 * missing from the input decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.core.appdata.network.models.data.ItemXXXX")
data class ItemData(
    var configuration: Configuration2? = null,
    var configurationKey: String? = null,
    var enabled: Boolean? = null,
    var productId: Int? = null,
    var transactionType: String? = null,
) {
    /**
     * Labels the output ItemXXXX, matching the serial name rather than the class name.
     */
    override fun toString(): String =
        "ItemXXXX(configuration=$configuration, configurationKey=$configurationKey, enabled=$enabled, " +
            "productId=$productId, transactionType=$transactionType)"
}
