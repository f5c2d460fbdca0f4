package unnamed

import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * The events plugin's bottom-navigation badge counts: the notification_status table of the events
 * database, filled from the events notification-status endpoint.
 */
class EventsRepository(
    private val pluginServiceProvider: PluginServiceProvider,
    notificationStatusDao: NotificationStatusDao,
    private val remoteConfigService: EnvironmentResolver,
) {
    /** The events database's notification_status DAO (NotificationStatusDaoImpl2, a [SyncSource]). */
    private val syncSource: SyncSource = notificationStatusDao as SyncSource

    /** The stored counts, one item per stack; emits again whenever the table changes. */
    val badgeCounts: Flow<List<NotificationItemLocal>> get() = syncSource.getStore()

    /** The repository as the session callback refreshes it (repository.source.refresh()). */
    val source: EventsRepository get() = this

    /** Fetches the counts again. */
    suspend fun refresh() = synchronise()

    /** Told that an events fragment came to the foreground: syncs the counts (as [EventsSyncCollector] does). */
    suspend fun signalFragmentInForeground() = synchronise()

    /**
     * Fetches the notification status and stores its items. A missing key, count or displayAs drops
     * that item; a failed call leaves the stored counts as they are.
     */
    suspend fun synchronise() {
        try {
            val response = createNotificationApi().fetchNotificationStatus()
            val items = response.notifications.orEmpty().mapNotNull { (key, value) ->
                if (key == null || value == null) null else value.toRequiredValue(key)
            }
            syncSource.saveAll(ArrayList(items))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            if (LogConfig.enabled) {
                AppLog.logWarningWithThrowable("[Events] Failed fetching NotificationStatus", t)
            }
        }
    }

    private fun createNotificationApi(): NotificationStatusApi2 =
        pluginServiceProvider.serviceFactory.getOrCreate(
            NotificationStatusApi2::class.java,
            RetrofitConfiguration(baseUrl = remoteConfigService.getCurrentEnvironment().apiBaseUrl)
        )
}
