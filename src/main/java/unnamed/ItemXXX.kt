/*
 * Serializable item whose fields all default to null, so any may be absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ItemXXX(
    val backgroundColor: String? = null,
    val header: Header? = null,
    val imageUrl: String? = null,
    val lifetimeInSeconds: Int? = null,
    val priority: Int? = null,
    val productId: Int? = null,
    val url: String? = null
)
