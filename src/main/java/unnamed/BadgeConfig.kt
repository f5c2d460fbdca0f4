package unnamed

/**
 * Badge counts per section. Each one defaults to zero.
 * Stored per user as well: userId with the jobs, chats, profile and payment counts.
 */
data class BadgeConfig(
    val inbox: Int = 0,
    val prime: Int = 0,
    val profile: Int = 0,
    val finance: Int = 0,
    val userId: String = "",
    val jobs: Int = 0,
    val chats: Int = 0,
    val payment: Int = 0,
) {
    /** Badge counts for each area, tied to one user id. */
    constructor(userId: String, jobs: Int, chats: Int, profile: Int, payment: Int) :
        this(0, 0, profile, 0, userId, jobs, chats, payment)
}
