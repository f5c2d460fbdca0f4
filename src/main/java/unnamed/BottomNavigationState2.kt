package unnamed

data class BottomNavigationState2(
    val userId: String,
    val items: List<JA>
) {
    /**
     * Prints BottomNavigation instead of the data class name.
     */
    override fun toString() = "BottomNavigation(userId=$userId, items=$items)"
}
