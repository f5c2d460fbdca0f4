/*
 * Keeps one profile result in memory and fetches it again through a newly built Retrofit API when
 * it is missing, older than sixty seconds, or a refresh is forced. A Mutex guards cachedValue and
 * lastFetched. Both suspend entry points take that lock and call updateCache while holding it, so
 * concurrent callers wait for a single fetch instead of each starting their own. updateCache runs
 * the call on the plugin's scope with the IO dispatcher and awaits it, so the caller resumes only
 * after the new value is stored.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor

class CachedApiClient {
    private val mutex = Mutex()
    private val refreshInterval: Duration = DateTimeUtils.durationOfSeconds(60)
    val events = MutableSharedFlow<Unit>()

    /**
     * Epoch zero stands for never fetched, so the age check in getCachedOrRefresh counts it as
     * stale.
     */
    var lastFetched: Instant = DateTimeUtils.instantOf(0L)

    var cachedValue: StringResult? = null

    /** Hands on each new profile state (null when logged out or cleared); only the latest is kept. */
    val gate: Channel<StringResult?> = Channel(Channel.CONFLATED)

    private suspend fun updateCache() {
        val plugin = CraftsmenPlugin.instance()
        plugin.scope.async(Dispatchers.IO) {
            // lastFetched is set only after getProfile returns; if the call throws, await rethrows
            // it to the caller holding the lock.
            cachedValue = createApi().getProfile()
            lastFetched = DateTimeUtils.nowInstant()
        }.await()
    }

    /**
     * Builds a new API instance on every fetch, reading the base URL from the plugin configuration
     * each time.
     */
    fun createApi(): CraftsmenProfileApi {
        val plugin = CraftsmenPlugin
        val plugin2 = plugin.configuration()
        val baseUrl = plugin2.endpoints.baseUrl()
        val companion = plugin.dependencies()
        return companion.retrofitFactory.create(
            CraftsmenProfileApi::class.java,
            RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = listOf<Interceptor>(
                    HeaderInterceptor(),
                    BusinessErrorInterceptor()
                ),
                networkInterceptors = buildList<Interceptor> {
                    addAll(emptyList())
                    add(UnprocessableEntityInterceptor())
                    add(UnprocessableEntityChecker())
                }
            )
        )
    }

    /** Drops the cached profile; with [updateDefaultProfile] it is fetched again at once. */
    suspend fun clearProfileCache(updateDefaultProfile: Boolean) {
        mutex.withLock {
            cachedValue = null
            lastFetched = DateTimeUtils.instantOf(0L)
            if (updateDefaultProfile) updateCache()
        }
    }

    suspend fun getCachedOrRefresh(forceRefresh: Boolean): StringResult? {
        // Lock and unlock sit in try/finally, so the mutex is released even when updateCache
        // throws.
        mutex.lock(null)
        try {
            // Example: a value fetched at second 100 and read at second 161 is past 160 and is
            // fetched again. A null result is fetched again on every call.
            if (cachedValue == null || DateTimeUtils.nowInstant() > lastFetched.plus(refreshInterval) || forceRefresh) {
                updateCache()
            }
            return cachedValue
        } finally {
            mutex.unlock(null)
        }
    }
}
