/*
 * Holds one quick action of a conversation: icon, label, link, color and sort order.
 */
package unnamed

data class QuickActionLocal(
	val conversationId: String,
	val icon: String,
	val label: String,
	val url: String,
	val order: Int,
	val color: String,
)
