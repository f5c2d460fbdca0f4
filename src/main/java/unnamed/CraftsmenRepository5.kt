/*
 * Repository that holds the profile setting entries as a lazily created mutable state.
 * cachedEntries exposes that state and FetchSettingEntries updates it. RepositoryStateInitializer
 * builds the state on first access. createService builds the API service, reading the base URL and
 * service factory from CraftsmenPlugin and adding two interceptors.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmenRepository5 : ResettableState<List<NavigationMenuItem>> {

    private val lazyFlow: Lazy<Any?> = lazy(RepositoryStateInitializer(this, 1))

    /**
     * The lazy value is untyped, so this cast relies on the initializer having produced a
     * MutableValue2 of menu items; any other type throws ClassCastException on access.
     */
    @Suppress("UNCHECKED_CAST")
    override val state: MutableValue2<List<NavigationMenuItem>>
        get() = lazyFlow.value as MutableValue2<List<NavigationMenuItem>>

    override fun clear() {
        super.clear()
    }

    /** The profile setting entries a fetch replaces (FetchSettingEntries sends into it). */
    val cachedEntries: MutableValue2<List<NavigationMenuItem>>
        get() = state

    fun getApiService(): ProfileEntryApi = createService(this)

    /** Fetches the profile setting entries; a failed or empty fetch keeps the cached ones ([FetchSettingEntries]). */
    suspend fun fetchSettingEntries() = FetchSettingEntries(this).fetchSettingEntries()

    companion object {
        @JvmStatic
        fun createService(repository: CraftsmenRepository5): ProfileEntryApi {
            val plugin = CraftsmenPlugin
            val baseUrl = plugin.settings().endpoints.baseUrl()
            val extraItems = emptyList<Any?>()
            val serviceFactory = plugin.components().serviceFactory
            val interceptors = listOf<Interceptor>(DefaultApiInterceptor(0), PluginApiInterceptor(0))
            // extraItems is empty, so items is an empty list here.
            val items = buildList {
                CollectionHelper.addAll(this, extraItems)
            }
            val config = ServiceConfig(baseUrl, null, interceptors, null, items, 246)
            return serviceFactory.create(ProfileEntryApi::class.java, config)
        }
    }
}
