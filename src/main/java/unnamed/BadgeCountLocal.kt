/*
 * Holds per-product counts of jobs and chats for a badge.
 */
package unnamed

data class BadgeCountLocal(
    val productCode: String,
    val jobs: Int,
    val chats: Int
)
