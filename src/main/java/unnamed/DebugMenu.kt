package unnamed

import androidx.fragment.app.FragmentActivity
import de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment
import de.talrato.profis.partner.core.services.CoreServicesProvider

/** The developer debug menu: [launcher] opens it over the current activity. */
class DebugMenu {

    /** Opens the debug menu dialog; the debug menu's secret URL does so. */
    object Launcher {
        fun showDebugMenu() {
            val activity = ActivityTracker.getCurrentActivity() as? FragmentActivity ?: return
            // One debug menu at a time.
            if (DebugMenuUtils.findDebugMenuFragment() != null) return
            DebugMenuDialogFragment().show(activity.supportFragmentManager, DebugMenuDialogFragment::class.java.simpleName)
        }
    }

    /** The stored OAuth token of the core settings, which the debug menu's token actions expire or invalidate. */
    var authToken: OAuthToken?
        @JvmName("authToken") get() = settings().oAuthTokenData
        @JvmName("authToken") set(value) = settings().setOAuthTokenData(value)

    /** The scope the debug menu's buttons launch their jobs in (main thread; lives as long as the menu). */
    val coroutineScope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

    /** [coroutineScope] in the call form FcmTokenCallback uses. */
    fun scope(): kotlinx.coroutines.CoroutineScope = coroutineScope

    fun getAuthToken(): OAuthToken? = authToken

    fun setAuthToken(token: OAuthToken?) {
        authToken = token
    }

    /** The debug drawer's network quality settings (ErrorPercentageCallback writes them), on the debug menu's context. */
    val networkStatus: NetworkQualityPrefs by lazy {
        NetworkQualityPrefs(requireNotNull(DebugMenuUtils.findDebugMenuFragment()?.context))
    }

    /** The network caches of the core's HTTP clients, which the cache stats show and the clear button evicts. */
    val httpCaches: Collection<okhttp3.Cache>
        get() = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.cacheProvider.caches.value.values

    /** The plugin switches the debug menu's enable-all / disable-all / reload buttons use. */
    val pluginConfigLazy: Lazy<DebugPluginSwitches> = lazy {
        DebugPluginSwitches((requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.pluginManager)
    }

    /** Cache writes aborted over all [httpCaches]. */
    fun countCacheWriteAborts(): Int = httpCaches.sumOf { it.writeAbortCount() }

    /** Clears the app's storage, as the system settings' "clear storage" does (ClearStorageAction); the app is then stopped. */
    fun clearData(@Suppress("UNUSED_PARAMETER") request: ClearDataRequest) {
        val context = requireNotNull(ApplicationHolder.application)
        (context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager).clearApplicationUserData()
    }

    /** The plugin settings the debug menu's logging switches and resets write. */
    fun getLoggingSettings(): PluginSharedPreferencesRepository = HomeServices.get().pluginSharedPreferencesRepository

    /** Thrown on purpose by the debug menu's crash button. */
    class DebugMenuException : RuntimeException("Crash triggered from the debug menu")

    companion object {
        val launcher: Launcher = Launcher

        /** The core settings that the debug menu's switches write. */
        @JvmStatic
        fun settings(): CoreSharedPreferencesRepository =
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.sharedPreferencesRepository

        @JvmStatic
        fun getSettings(): CoreSharedPreferencesRepository = settings()

        /** The debug report's access point (DebugReportAction): this companion. */
        @JvmStatic
        fun getComponent(): Companion = this

        /** Where the in-app update times are kept: the core settings. */
        fun getUpdatePreferences(): CoreSharedPreferencesRepository = settings()
    }
}
