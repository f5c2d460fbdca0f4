package unnamed

/**
 * Badge counts for each area, tied to one user id.
 */
data class BadgeConfig(val userId: String, val jobs: Int, val chats: Int, val profile: Int, val payment: Int)
