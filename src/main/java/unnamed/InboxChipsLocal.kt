package unnamed

/**
 * Chips for one userIdScreen. Data class equality compares the whole list.
 */
data class InboxChipsLocal(
    val userIdScreen: String,
    val chips: List<ChipLocal>
) {
    /** [userIdScreen]: the `id` column the DAO's statements bind. */
    val userId: String get() = userIdScreen
}
