/*
 * Serializable title and amount; a missing field decodes to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PriceCalculationRemote(val title: String? = null, val amount: String? = null)
