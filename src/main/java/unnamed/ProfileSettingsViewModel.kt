package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The lessons profile settings screen's view model (built by LessonsComponentModule over the
 * notification status repository). Its menu items carry the counts and badge modes of the stored
 * notification statuses, kept in step by [SelectionSyncJob] while the view model lives.
 */
class ProfileSettingsViewModel(
    val notificationSource: NotificationStatusRepository,
) : ViewModel() {

    /**
     * The screen's menu: the lessons settings' profile setting items, each linking to its path on the lessons web (as the
     * lessons' other settings paths are opened), with no badge until the notification statuses come.
     */
    internal val uiState = notificationSource.remoteConfigService.let { config ->
        ProfileSettingsStateHolder(config.remoteConfigRepository.currentSettings.profileSettingItems.map {
            ProfileSettingItemState(it.id, it.imageResId, it.label, config.currentEnvironment().webBaseUrl + it.path, mutableStateOf<Any?>(0), mutableStateOf<Any?>(null))
        })
    }

    /** [uiState] under the name [SelectionSyncJob] reads the menu by. */
    internal val menuState: ProfileSettingsStateHolder get() = uiState

    init {
        viewModelScope.launch { SelectionSyncJob(this@ProfileSettingsViewModel).run() }
    }

    /** Fetches the notification statuses again (the stored ones update the menu's badges). */
    fun load() {
        viewModelScope.launch { notificationSource.fetchNotifications() }
    }
}
