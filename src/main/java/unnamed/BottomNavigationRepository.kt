package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import okhttp3.Interceptor

class BottomNavigationRepository(
    val bottomNavigationDao: BottomNavigationStateDao,
    val badgeCountDao: BadgeConfigDao,
) {
    /** The stored badge counts' DAO under the name the badge loader (LoadUserDataCoroutine) reads it by. */
    val source: BadgeConfigDao get() = badgeCountDao


    fun getInstallationId(): String {
        // Falls back to a fresh random UUID when no installation is stored, so the ID differs on
        // each call until one is saved.
        val installationId = CraftsmenPlugin.services
            .installationStore
            .current()
            ?.id
        return installationId
            ?: UUID.randomUUID().toString()
    }

    fun createBottomNavigationApi(): BottomNavigationApi {
        val baseUrl = CraftsmenPlugin.instance.environment.apiBaseUrl()

        return CraftsmenPlugin.services
            .retrofitFactory
            .create(
                BottomNavigationApi::class.java,
                RetrofitConfiguration(
                    baseUrl = baseUrl,
                    exceptionInterceptors =
                        listOf<Interceptor>(
                            UnprocessableEntityInterceptor(),
                            BusinessErrorInterceptor(),
                        ),
                    responseInterceptors =
                        buildList<Interceptor> {
                            addAll(emptyList())
                            add(UnprocessableEntityChecker())
                            add(ResponseErrorChecker())
                        },
                ),
            )
    }

    /** The bottom navigation as the backend sends it (PartnerConfigLoader maps it to the domain). */
    suspend fun fetch(): BottomNavigationResponse = createBottomNavigationApi().fetchBottomNavigation()

    /** Keeps a loaded or updated bottom navigation in the `bottom_navigation` table. */
    val configStore: ConfigStore get() = ConfigStore(bottomNavigationDao)

    class ConfigStore internal constructor(private val dao: BottomNavigationStateDao) {
        /** Inserts the row of the state's user id, or rewrites it when one is stored. */
        suspend fun store(state: BottomNavigationState2) {
            if (dao.fetchState(state.userId) == null) dao.insert(state) else dao.update(state)
        }
    }

    suspend fun fetchBadgeCounts(): Result<Unit> {
        // Runs the config loader on the IO dispatcher rather than on the caller's thread.
        return runOnDispatcher(IoDispatcher) {
            PartnerConfigLoader(this@BottomNavigationRepository, getInstallationId()).invoke()
                .onSuccess { domain ->
                    // The loaded domain's unread counts go onto the tabs' state (made once, then kept).
                    if (latestState.value == null) latestState.value = BottomNavigationState()
                    fetchBadgeCounts(domain.items.map { it.stackType to it.unreadCount })
                }
                .map { }
        }
    }

    /**
     * Shows [counts] (a badge number per tab, as the requests inbox's unread counts give them) on the
     * tabs of the last loaded bottom navigation; tabs not named keep their numbers, and before the
     * first load there is nothing to update.
     */
    fun fetchBadgeCounts(counts: List<Pair<StackType, Int>>) {
        val state = latestState.value ?: return
        for ((stack, count) in counts) {
            state.items.filter { it.stackType == stack }.forEach { it.badge.value = count }
            state.bottomNavigationItems.value.filter { it.pluginStack == stack }
                .forEach { it.notificationAmount.value = count }
        }
    }

    /**
     * Shows [unreadCount] on [stackType]'s tab (CountersCollector's form of [fetchBadgeCounts]); a non-null
     * [newIcon] also becomes the tab's icon.
     */
    fun updateTabIcon(stackType: StackType, newIcon: PixelVectorDrawable?, unreadCount: Int) {
        fetchBadgeCounts(listOf(stackType to unreadCount))
        if (newIcon == null) return
        latestState.value?.bottomNavigationItems?.value?.filter { it.pluginStack == stackType }?.forEach { it.icon.value = newIcon }
    }

    /** The last bottom navigation (tabs and their badge counts) that [fetchBadgeCounts] loaded; null before the first. */
    private val latestState = MutableStateFlow<BottomNavigationState?>(null)

    /**
     * The bottom navigation's changes: the current one on collection (once one is loaded), then each newly
     * loaded one (InboxCustomerViewModel keeps the last as ChatListViewModel.triggerTabchange).
     */
    fun watchUpdates(): Flow<BottomNavigationState> = latestState.filterNotNull()
}
