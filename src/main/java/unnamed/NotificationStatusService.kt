/*
 * Keeps a locally stored list of notification statuses and refreshes it from a remote API. On
 * construction it starts a collector in the lessons plugin scope that runs fetchNotificationStatus
 * for each emission on channel; collectLatest cancels a fetch still running when a newer emission
 * arrives. Each fetch builds the API client from the current environment's base URL, maps the
 * response entries to items and uploads them to the DAO. notificationsState reads the DAO state,
 * conflated so a slow collector sees only the latest list, on the IO dispatcher.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.pluginapi.C24Plugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import unnamed.BitmapUtils.shouldReport
import kotlinx.coroutines.flow.collectLatest

class NotificationStatusService(
    private val pluginServiceProvider: AppServices,
    private val notificationStatusDao: SduiNotificationStatusDao,
    private val remoteConfigService: RemoteConfigManager,
) {
    // Each emission triggers a new fetch of the notification status.
    val channel: MutableSharedFlow<Unit> = MutableSharedFlow()

    val notificationsState: Flow<List<NotificationItemLocal>> =
        X21.a(notificationStatusDao.getState().conflate()).flowOn(Dispatchers.IO)

    init {
        val plugin: C24Plugin = LessonsPlugin.Companion.getInstance()
        ZD.c(plugin.scope, null, null, {
            channel.collectLatest {
                fetchNotificationStatus()
            }
        }, 3)
    }

    /** Asks for a new fetch of the notification status (an emission on [channel]). */
    suspend fun sync() = channel.emit(Unit)

    private fun createNotificationApi(): NotificationStatusApi =
        pluginServiceProvider.serviceFactory.getOrCreate(
            NotificationStatusApi::class.java,
            RetrofitConfiguration(
                baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                responseMatchers = listOf(
                    RateLimitResponseMatcher(),
                    Http422Policy()
                )
            )
        )

    internal suspend fun fetchNotificationStatus() {
        // A null response uploads nothing, and entries whose toRequiredValue returns null are
        // dropped before upload.
        try {
            createNotificationApi()
                .getNotificationStatus()
                ?.let { notificationsResponse ->
                    notificationsResponse
                        .getNotifications()
                        .mapNotNull { mapEntry -> mapEntry.value.toRequiredValue(mapEntry.key) }
                        .also { notificationStatusDao.uploadItems(it) }
                }
        } catch (e: CancellationException) {
            // Rethrown so collectLatest can cancel this fetch when a newer emission arrives.
            throw e
        } catch (t: Throwable) {
            // Other failures are swallowed and logged only in debug builds when shouldReport is
            // true.
            if (t.shouldReport() && BuildConfig.DEBUG) {
                Log2.logWarningWithThrowable("[Lessons] Failed fetching NotificationStatus", t)
            }
        }
    }
}
