package unnamed

import kotlinx.serialization.Serializable

/** A sort order the inbox offers: its key and the label shown for it. */
@Serializable
data class SortOption(val identifier: String, val label: String)
