/*
 * Serialized profile overview entry; both id and order may be absent.
 */
package unnamed

import kotlinx.serialization.SerialName

@Serializable2
data class ProfileOverviewItemRemote(
    @SerialName("id") val id: String? = null,
    @SerialName("order") val order: Int? = null,
)
