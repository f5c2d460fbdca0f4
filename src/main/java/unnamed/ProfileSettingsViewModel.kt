package unnamed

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

    /** The screen's menu (no items until the tree names them). */
    internal val uiState = ProfileSettingsStateHolder()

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
