/*
 * A serializable feed whose item list stays null when absent or unset.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DataFeed(
	var items: List<DataFeedItem>? = null,
)
