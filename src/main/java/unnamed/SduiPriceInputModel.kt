/*
 * Serializable price-input model named "price_input", whose JSON keys carry cent-valued minimum,
 * maximum and prefilled amounts; every property is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("price_input")
data class SduiPriceInputModel(
    val height: Int? = null,
    @SerialName("min_cent_value")
    val minValue: Int? = null,
    @SerialName("max_cent_value")
    val maxValue: Int? = null,
    @SerialName("label_text")
    val labelText: String? = null,
    @SerialName("prefilled_price_in_cent")
    val prefilledPriceInCent: Int? = null,
    @SerialName("submit_key")
    val submitKey: String? = null,
    val required: Boolean? = null
) : BaseModel()
