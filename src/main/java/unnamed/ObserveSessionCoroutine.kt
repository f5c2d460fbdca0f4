package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

// Clears the stored current profile once the session reports a logout.
class ObserveSessionCoroutine(val repo: ProfileRepository) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Runs for every emitted state, so each LOGGED_OUT emission repeats the reset.
        LessonsPlugin.component().sessionManager.sessionState().collectWith { state ->
            if (state == AuthState.LOGGED_OUT) {
                repo.profileOverviewDao.deleteAll()
                repo.sharedPreferencesRepository.currentProfile = ""
            }
        }
    }
}
