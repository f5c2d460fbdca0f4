/*
 * Serializable colored item with an optional color, info block and title.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ItemColoredRemote(
    val color: String? = null,
    val info: InfoRemote? = null,
    val title: String? = null
)
