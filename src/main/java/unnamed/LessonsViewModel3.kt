@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.Job
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.launch

class LessonsViewModel3(
    private val repository: NotificationStatusService,
) {

    var syncJob: Job? = null

    /** The badge refresh the plugin's configure starts (and cancels before starting it again). */
    var refreshJob: Job? = null

    /** Fetches the notification status, which the stored badge state is built from. */
    suspend fun refreshBadges() {
        repository.fetchNotificationStatus()
    }

    val lessons: Flow<List<NotificationItemLocal>> = repository.notificationsState

    fun refresh() {
        // Each call launches another sync in the plugin's scope; overlapping calls are not merged.
        val scope = LessonsPlugin.getPlugin().scope
        scope.launch {
            repository.sync()
        }
    }
}
