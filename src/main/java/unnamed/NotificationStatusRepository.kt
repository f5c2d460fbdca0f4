/*
 * Exposes stored notification counts and profile settings info as flows that run upstream on the
 * IO dispatcher, and fills those stores from a REST call. The two wrapper flows convert each
 * emitted stored value to the outward model before passing it on. fetchNotifications writes
 * entries to notificationStatusDao and info to infoDao, the same sources the exposed flows read.
 * refreshStatus asks both data sources to reload.
 */
package unnamed

import java.util.concurrent.CancellationException

class NotificationStatusRepository(
    val pluginServiceProvider: PluginServiceProvider,
    val notificationStatusDao: SuspendingDataSource,
    val infoDao: InfoDao,
    val remoteConfigService: RemoteConfigManager
) {
    val notifications: Flow3<List<ProfileSettingsNotificationItem>> = FlowShareHelper.flowOn(
        upstream = NotificationListFlow(notificationStatusDao.getSource() as Flow3<List<ProfileSettingsNotificationItem2>>),
        coroutineContext = IoDispatcher
    )

    val statusInfo: Flow3<ProfileSettingsInfo> = FlowShareHelper.flowOn(
        upstream = StatusFlow(infoDao.source),
        coroutineContext = IoDispatcher
    )

    /** [statusInfo] under the name the lessons view model reads. */
    val profileSettings: Flow3<ProfileSettingsInfo> get() = statusInfo

    /** [notifications] under the name the profile settings' badge sync reads. */
    val overflowNotifications: Flow3<List<ProfileSettingsNotificationItem>> get() = notifications

    class NotificationListFlow(private val upstream: Flow3<List<ProfileSettingsNotificationItem2>>) :
        Flow3<List<ProfileSettingsNotificationItem>> {
        override suspend fun collect(collector: FlowCollector2<List<ProfileSettingsNotificationItem>>) {
            upstream.collect(NotificationListCollector(collector as FlowCollector2<Any?>))
        }

        class NotificationListCollector(private val downstream: FlowCollector2<Any?>) : FlowCollector2<Any?> {
            override suspend fun emit(value: Any?) {
                // A null list is forwarded as null, and null entries are dropped. For example, [a,
                // null, b] emits two items, each copying key, count and displayAs.
                downstream.emit((value as List<ProfileSettingsNotificationItem2?>?)?.mapNotNull { item ->
                    item?.let {
                        ProfileSettingsNotificationItem(
                            it.key,
                            it.count,
                            it.displayAs
                        )
                    }
                })
            }
        }
    }

    class StatusFlow(private val upstream: Flow3<ProfileSettingsInfo2>) : Flow3<ProfileSettingsInfo> {
        override suspend fun collect(collector: FlowCollector2<ProfileSettingsInfo>) {
            upstream.collect(StatusCollector(collector as FlowCollector2<Any?>))
        }

        class StatusCollector(private val downstream: FlowCollector2<Any?>) : FlowCollector2<Any?> {
            override suspend fun emit(value: Any?) {
                // Null info is forwarded as null rather than skipped; any other value is converted
                // with toRequestModel.
                downstream.emit((value as ProfileSettingsInfo2?)?.toRequestModel())
            }
        }
    }

    /**
     * The notification store loads before the info store, and each suspending call finishes before
     * the next starts.
     */
    suspend fun refreshStatus() {
        notificationStatusDao.load()
        infoDao.refreshInfo()
    }

    /**
     * The base URL is read from the current environment on every call, so a changed environment
     * applies to the next fetch.
     */
    private fun createApi(): ProfileSettingsApi3 =
        pluginServiceProvider.restService.getOrCreate(
            apiClass = ProfileSettingsApi3::class.java,
            configuration = ApiRequest(
                baseUrl = remoteConfigService.currentEnvironment.baseUrl,
                responseMatchers = listOf(
                    HeaderResolver(),
                    RetryInterceptor2()
                )
            )
        )

    suspend fun fetchNotifications() {
        runCatching {
            // A null response ends the attempt without touching either store.
            val response = createApi().getProfileSettingsInfo() ?: return@runCatching
            // Entries whose mapWithKey gives null are skipped. The batch is still submitted when
            // empty, for example when notifications is null.
            response.notifications?.entries.orEmpty().mapNotNull {
                it.value.mapWithKey(it.key)
            }.also {
                notificationStatusDao.submitBatch(ArrayList(it))
            }
            // Info is saved only when toModel is non-null. It is also saved only after the batch
            // submit returns, because any exception skips the rest of the block.
            response.toModel()?.let {
                infoDao.saveInfo(it)
            }
        }.onFailure {
            // Cancellation must reach the caller instead of being swallowed
            if (it is CancellationException) throw it
            // Other failures are swallowed. A warning is logged only for non-retryable errors
            // while reduceMotion is set.
            if (!it.isRetryable && MotionConfig.reduceMotion)
                Logger2.logWarningWithThrowable("[Lessons] Failed fetching NotificationStatus", it)
        }
    }
}
