package unnamed

class SequentialStepsTask(
    private val owner: BottomNavigationRepository,
) {
    suspend fun run() {
        owner.bottomNavigationDao.load()
        owner.badgeCountDao.load()
    }
}
