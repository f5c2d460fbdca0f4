package unnamed

/**
 * Badge counters for jobs and chats.
 */
data class BadgeCountModel(
	val jobs: Int = 0,
	val chats: Int = 0
) {
	/**
	 * Prints as BadgeCount rather than the generated BadgeCountModel text.
	 */
	override fun toString(): String = "BadgeCount(jobs=$jobs, chats=$chats)"
}
