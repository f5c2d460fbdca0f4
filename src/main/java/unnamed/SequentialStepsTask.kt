package unnamed

class SequentialStepsTask(
    private val owner: BottomNavigationRepository,
) {
    suspend fun run() {
        owner.bottomNavigationDao.load()
        owner.badgeCountDao.load()
    }

    /** Reads the stored bottom navigation row of this installation (the user id TabIconUpdateJob reads it by). */
    private suspend fun BottomNavigationStateDao.load() = fetchState(owner.getInstallationId())
}
