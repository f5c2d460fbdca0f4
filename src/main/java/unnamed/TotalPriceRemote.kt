/*
 * Serializable total price with amount, description and title, each optional and null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TotalPriceRemote(

        @SerialName("amount")
    val amount: String? = null,

        @SerialName("description")
    val description: String? = null,

        @SerialName("title")
    val title: String? = null,
)
