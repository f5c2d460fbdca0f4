package unnamed

/**
 * Every count is optional and defaults to null when not supplied.
 */
@Serializable2
data class UnreadCountsRemote(
	val jobs: Int? = null,
	val chats: Int? = null,
	val profile: Int? = null,
	val payment: Int? = null,
)

/** The unread counts of the inbox responses: the same object. */
typealias UnreadCountsRemote2 = UnreadCountsRemote
