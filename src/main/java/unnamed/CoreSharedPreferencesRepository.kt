package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString

/**
 * Core repository for shared preferences of the app
 */
class CoreSharedPreferencesRepository(
    @JvmField val preferencesService: EncryptedPreferencesFactory,
) : StringListener {
    /**
     * This is lazy so the application context is only looked up on first use.
     */
    val sharedPreferences: SharedPreferences by lazy {
        val applicationContext = ApplicationHolder.requireApplication().applicationContext

        // The key is the first 16 bytes of the configured string's UTF-8 encoding. A string
        // shorter than 16 bytes makes copyOfRange throw on first access.
        SharedPreferenceFactory.getSharedPreferences(
            applicationContext,
            BuildConfig.SHARED_PREFERENCES_NAME,
            BuildConfig.ENCRYPTED_SHARED_PREFERENCE_KEY.toByteArray().copyOfRange(0, 16),
        )
    }

    /** [sharedPreferences], for the callers that ask for them as a function (a JVM name of its own beside the getter). */
    @JvmName("sharedPreferencesOf")
    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    // Backing store for the token values kept through the preferences service
    private val encryptedSharedPreferences: SharedPreferences by lazy {
        preferencesService.createEncryptedSharedPreferences()
    }

    var environmentKey: String by create("production", "ENVIRONMENT_KEY", ::sharedPreferences, true)

    /** The selected environment's name (its key, "production" by default), as Sentry reports it. */
    fun environmentName(): String = environmentKey

    var deepLink: String by create("", "DEEP_LINK", ::sharedPreferences, true)

    /** Keeps [link] for the splash screen, which handles it after the start (see [deepLink]). */
    fun storeDeepLink(link: String) {
        deepLink = link
    }

    /** [storeDeepLink] under the name the splash screen's login path calls it (the page to open after the login). */
    fun save(link: String) = storeDeepLink(link)

    val appStartupTracker: SettingsPreferences by lazy { SettingsPreferences(sharedPreferences) }

    internal var latestAppStartupVersion: Int by create(0, "last_app_startup_version", ::sharedPreferences, false)
    var fcmToken: String by createStringPreference("FCM_TOKEN", false) { encryptedSharedPreferences }
    var oldFcmToken: String by createStringPreference("OLD_FCM_TOKEN", false) { encryptedSharedPreferences }
    var foregroundPushes: Boolean by create(false, "FOREGROUND_PUSHES", ::sharedPreferences, false)

    /** The debug mode switch the debug menu sets (FlagSetter2, which also makes the ANR watchdog throw). */
    var isDebugModeEnabled: Boolean by create(false, "debug_mode", ::sharedPreferences, true)

    /** [isDebugModeEnabled] as the debug menu's switch sets it (`debugMode.set(on)`). */
    val debugMode: kotlin.reflect.KMutableProperty0<Boolean> get() = ::isDebugModeEnabled

    private var _oAuthTokenData: String by createObject { encryptedSharedPreferences }

    private val oAuthTokenReadLock = Any()
    private val oAuthTokenWriteLock = Any()

    var prefillEmail: String by create("", "PREFILL_EMAIL", ::sharedPreferences, true)
    private var _loggedInUserEmail: String by create("", "LOGGED_IN_USER_EMAIL", ::sharedPreferences, true)
    var userRepository: UserRepository by createSafeLazyVar {
        // The first instance is keyed by the stored email, using the same lowercase-hash rule as
        // setLoggedInUserEmail.
        UserRepository(_loggedInUserEmail.lowercase().hashCode(), preferencesService)
    }
    var enableLifecycleMonitor: Boolean by create(getBooleanResource(2131034121), "enable_lifecycle_monitor", ::sharedPreferences, true)
    val enableNetworkLogging: Boolean by create(getBooleanResource(2131034122), "enable_network_logging", ::sharedPreferences, true)

    var latestDispatchedAppLinkInfosJson: String by create("", "latest_dispatched_appLinks", ::sharedPreferences, true)

    var isFirstAppStartAfterInstall: Boolean by create(true, "IS_FIRST_APP_START_AFTER_INSTALL", ::sharedPreferences, true)

    var appStartupVersionAfterUpdate: Int by create(110600004, "APP_STARTUP_VERSION_AFTER_UPDATE", ::sharedPreferences, false)

    var latestSessionEventsJson: String by create("", "latest_sessions", ::sharedPreferences, true)

    /**
     * The timestamp of the last time the user declined the in-app update.
     */
    var lastTimeUserDeclinedInAppUpdateInternal: Long by create(0L, "LAST_TIME_USER_DECLINED_IN_APP_UPDATE", ::sharedPreferences, true)

    /** The last in-app update time (InAppUpdateService's saveLastUpdatedTime), as the debug report reads it. */
    val lastUpdateMillis: Long get() = lastTimeUserDeclinedInAppUpdateInternal

    override fun onString(s: String) {
        // Each string received through StringListener overwrites the stored deep link.
        deepLink = s
    }

    /**
     * The timestamp of the last time the download dialog was presented.
     */
    var lastTimeDownloadDialogWasPresentedInternal: Long by create(0L, "LAST_TIME_DOWNLOAD_DIALOG_WAS_PRESENTED", ::sharedPreferences, true)

    var isShowingAppLinks: Boolean by create(true, "dispatched_app_links_show_app_links", ::sharedPreferences, true)

    var isShowingScreenEvents: Boolean by create(true, "dispatched_app_links_show_screen_events", { sharedPreferences }, true)

    val latestDispatchedAppLinkInfos: List<DispatchedAppLinkInfo>
        get() = if (latestDispatchedAppLinkInfosJson.isNotEmpty()) {
            try {
                jsonPrimary.decodeFromString(latestDispatchedAppLinkInfosJson)
            } catch (exception: Exception) {
                // Clearing the stored JSON after a failed decode makes later reads return an empty
                // list straight away instead of failing on the same payload every time.
                latestDispatchedAppLinkInfosJson = ""
                emptyList()
            }
        } else emptyList()

    val latestSessionEvents: List<SessionEvent>
        get() = if (latestSessionEventsJson.isNotEmpty()) {
            try {
                jsonPrimary.decodeFromString(latestSessionEventsJson)
            } catch (exception: Exception) {
                // Clearing the stored JSON after a failed decode makes later reads return an empty
                // list straight away instead of failing on the same payload every time.
                latestSessionEventsJson = ""
                emptyList()
            }
        } else emptyList()

    /**
     * This is read-only, so every change goes through setLoggedInUserEmail, which keeps
     * userRepository in step with the email.
     */
    val loggedInUserEmail: String get() = _loggedInUserEmail

    val oAuthTokenData: OAuthToken? get() = synchronized(oAuthTokenReadLock) {
        if (_oAuthTokenData.isNotEmpty()) {
            // An empty string means no token. The nullable serializer also maps a stored JSON null
            // to null.
            jsonPrimary.decodeFromString(OAuthToken.serializer().nullable, _oAuthTokenData)
        } else null
    }

    fun setOAuthTokenData(oAuthToken: OAuthToken?) {
        DependencyGraph
            .findApplicationServicesProvider<CoreServicesProvider>()
            .providePartnerCoreDependencies()
            .cacheKeyFactory

        synchronized(oAuthTokenReadLock) {
            // A null token is stored as an empty string, which the getter turns back into null.
            _oAuthTokenData = if (oAuthToken == null) "" else jsonPrimary.encodeToString(OAuthToken.serializer(), oAuthToken)
        }
    }

    fun setLoggedInUserEmail(email: String) {
        _loggedInUserEmail = email
        val newUserId = email.lowercase().hashCode()
        val message = "$TAG is UserRepository recreation required: ${newUserId != userRepository.userId}"
        if (CoreLoggingConfig.isLoggingEnabled()) {
            CoreLogger.log(message)
        }
        // The repository is only replaced when the id changes, so re-setting the same email keeps
        // the existing instance.
        if (newUserId != userRepository.userId) {
            userRepository = UserRepository(newUserId, preferencesService)
            if (CoreLoggingConfig.isLoggingEnabled()) {
                CoreLogger.log("$TAG UserRepository recreated")
            }
        }
    }

    /**
     * This reads every value, so calling it creates both lazy preference stores, appStartupTracker
     * and userRepository if they don't exist yet.
     */
    override fun toString(): String = jsonSecondary.encodeToString(
        serializer = SharedPreferencesValues.serializer(),
        value = SharedPreferencesValues(
            environmentKey = environmentKey,
            deepLink = deepLink,
            fcmToken = fcmToken,
            oldFcmToken = oldFcmToken,
            oAuthTokenData = oAuthTokenData,
            prefillEmail = prefillEmail,
            loggedInUserEmail = loggedInUserEmail,
            supportDayNightMode = appStartupTracker.dayNightSupport,
            dayNightMode = appStartupTracker.dayNightMode,
            remoteConfigLastUpdate = appStartupTracker.remoteConfigLastUpdate,
            isAccountActivated = userRepository.isAccountActivated,
            enableLifecycleMonitor = enableLifecycleMonitor,
            enableNetworkLogging = enableNetworkLogging,
            lastTimeUserDeclinedInAppUpdate = Instant.ofEpochMilli(lastTimeUserDeclinedInAppUpdateInternal),
            lastTimeDownloadDialogWasPresented = Instant.ofEpochMilli(lastTimeDownloadDialogWasPresentedInternal),
        ),
    )

    @Serializable
    internal data class SharedPreferencesValues(
        val environmentKey: String,
        val deepLink: String,
        val fcmToken: String,
        val oldFcmToken: String,
        val oAuthTokenData: OAuthToken?,
        val prefillEmail: String,
        val loggedInUserEmail: String,
        val supportDayNightMode: Boolean,
        val dayNightMode: Int,
        val remoteConfigLastUpdate: Long,
        val isAccountActivated: Boolean,
        val enableLifecycleMonitor: Boolean,
        val enableNetworkLogging: Boolean,
        @Contextual val lastTimeUserDeclinedInAppUpdate: Instant,
        @Contextual val lastTimeDownloadDialogWasPresented: Instant,
    )

    /** [latestDispatchedAppLinkInfos] under the name the core action handler reads it. */
    val dispatchedAppLinkInfos: List<DispatchedAppLinkInfo> get() = latestDispatchedAppLinkInfos

    /** [latestDispatchedAppLinkInfosJson] under the name the core action handler writes it. */
    var dispatchedAppLinkInfosJson: String
        get() = latestDispatchedAppLinkInfosJson
        set(value) {
            latestDispatchedAppLinkInfosJson = value
        }

    /** The user repository of the logged-in user (the activation flag the splash screen falls back on). */
    fun getStoredUser(): UserRepository = userRepository

    /** Finds the application's service bundles. */
    private object DependencyGraph {
        @Suppress("UNCHECKED_CAST")
        fun <T> findApplicationServicesProvider(): T = ApplicationHolder.requireApplication() as T
    }

    companion object {
        private const val TAG = "[SharedPreferencesRepository]"

        /** Instants as their ISO-8601 text. */
        private object InstantSerializer : KSerializer<Instant> {
            override val descriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)
            override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
            override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
        }

        /** The stored JSON values, in the app's primary settings (JsonConfigurator: the Instant module too). */
        private val jsonPrimary = Json { JsonConfigurator().invoke(this) }

        /** The readable dump of [toString]. */
        private val jsonSecondary = Json {
            prettyPrint = true
            serializersModule = SerializersModule { contextual(Instant::class, InstantSerializer) }
        }

        private fun getBooleanResource(id: Int): Boolean = ApplicationHolder.requireApplication().resources.getBoolean(id)

        /** A String preference under [key], "" when unset. */
        private fun createStringPreference(key: String, cacheEnabled: Boolean, preferences: () -> SharedPreferences) =
            PreferenceProperty("", key, preferences, cacheEnabled)

        /** A String preference stored under the property's name, "" when unset. */
        private fun createObject(preferences: () -> SharedPreferences) = object : ReadWriteProperty<Any, String> {
            override fun getValue(thisRef: Any, property: KProperty<*>): String =
                preferences().getString(property.name, "") ?: ""

            override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
                preferences().edit().putString(property.name, value).apply()
            }
        }

        /** A variable made by [initializer] on first read (once, under a lock) unless set before. */
        private fun <T> createSafeLazyVar(initializer: () -> T) = object : ReadWriteProperty<Any, T> {
            @Volatile
            private var holder: Lazy<T> = lazy(initializer)

            override fun getValue(thisRef: Any, property: KProperty<*>): T = holder.value

            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
                holder = lazyOf(value)
            }
        }
    }
}
