package unnamed

import kotlinx.serialization.Serializable

/**
 * Missing items decode as empty, while missing details and title stay null.
 */
@Serializable
data class ItemGroupRemote(
    val details: List<String>? = null,
    val items: List<ItemRemote>? = emptyList(),
    val title: TitleRemote? = null,
)
