package unnamed

data class BottomNavigationState2(
    val userId: String,
    val items: List<BottomNavigationEntry>
) {
    /**
     * Prints BottomNavigation instead of the data class name.
     */
    override fun toString() = "BottomNavigation(userId=$userId, items=$items)"

    /** Writes this row through the repository's DAO (TabIconUpdateJob's updated badges). */
    suspend fun request(repository: BottomNavigationRepository) {
        repository.configStore.store(this)
    }

    companion object {
        /** TabIconUpdateJob's form: the row of this installation (its id is the row's user id). */
        operator fun invoke(installationId: String, items: List<BottomNavigationEntry>): BottomNavigationState2 =
            BottomNavigationState2(userId = installationId, items = items)
    }
}

/** DomainMapper's form (userId =, navigationItems =); parameters in this order so it does not clash with the constructor. */
fun BottomNavigationState2(navigationItems: List<BottomNavigationEntry>, userId: String): BottomNavigationState2 =
    BottomNavigationState2(userId = userId, items = navigationItems)
