package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import kotlinx.coroutines.launch

class LessonsViewModel3(
    private val repository: NotificationStatusService,
) {

    var syncJob: Job? = null

    val lessons: Flow<List<NotificationItemLocal>> = repository.notificationsState

    fun refresh() {
        // Each call launches another sync in the plugin's scope; overlapping calls are not merged.
        val scope = LessonsPlugin.getPlugin().scope
        scope.launch {
            repository.sync()
        }
    }
}
