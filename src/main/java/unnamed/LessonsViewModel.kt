package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class LessonsViewModel(
    internal val repository: NotificationStatusRepository
) {
    var job: CoroutineJob? = null

    /**
     * Collection starts eagerly at construction in the plugin scope. The value stays null until
     * the repository emits.
     */
    val lessonLoadingState: StateFlow<ProfileSettingsInfo?> = repository.profileSettings.stateIn(
        scope = LessonsPlugin.instance().scope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /** The status observation the plugin's configure starts (and cancels before starting it again). */
    var observeJob: CoroutineJob? = null

    /** [lessonLoadingState] under the name the plugin reads the status label from. */
    val status: StateFlow<ProfileSettingsInfo?> get() = lessonLoadingState

    /** Fetches the profile settings info and notifications, which [status] is built from. */
    suspend fun observeStatus() {
        repository.fetchNotifications()
    }
}
