/*
 * Keeps plugin settings in a SharedPreferences file from the encrypted preferences factory, with
 * each setting delegated to its own preference key. Tracking consent is stored as one joined
 * string and parsed back into event categories on read. Setting the consent also writes a consent
 * cookie and flushes the cookie manager. The latest tracking and screen events are stored as JSON
 * and decoded on demand, and toString serializes a snapshot of the flags.
 */
package unnamed

import android.content.SharedPreferences
import android.webkit.CookieManager
import kotlinx.serialization.Serializable

public class PluginSharedPreferencesRepository(
    public val preferencesService: EncryptedPreferencesFactory,
) {

    /**
     * Raw joined form of trackingConsent, read and written only through that property.
     */
    private var _currentTrackingConsent: String by preferenceDelegate(
        "fam",
        "c24consent",
        ::sharedPreferences, true
    )

    // Secure screen is on unless the boolean resource says otherwise
    internal var enableSecureScreenFlag: Boolean by preferenceDelegate(
        ApplicationHolder.application?.resources?.getBoolean(R.bool.secure_screen_disabled) == false,
        "enable_secure_screen_flag", ::sharedPreferences, true
    )
    /**
     * Exposed only through isPluginApiLoggingEnabled, with its first argument read from a boolean
     * resource.
     */
    private var enablePluginApiLogging: Boolean by preferenceDelegate(
        BoolResources.readBool(2131034116),
        "enable_pluginapi_logging", ::sharedPreferences, true
    )
    /**
     * Has no public accessor and appears only in the toString snapshot.
     */
    private var enableGlideLogging: Boolean by preferenceDelegate(
        false,
        "enable_glide_logging", ::sharedPreferences, true
    )

    /**
     * JSON list of tracking events, where an empty string means none are stored (see
     * latestTrackingEvents).
     */
    internal var latestTrackingEventsJson: String by preferenceDelegate(
        "",
        "latest_tracking_events", ::sharedPreferences, true
    )

    internal var latestScreenEventsJson: String by preferenceDelegate(
        "",
        "latest_dispatched_screens", ::sharedPreferences, true
    )

    internal var lastPermissionNotificationsDisabledFeedbackDateTime: String by preferenceDelegate(
        "", "last_notifications_disabled_feedback_date_time",
        ::sharedPreferences, true
    )

    private var enableCookieLogging: Boolean by preferenceDelegate(
        BoolResources.readBool(2131034115),
        "enable_cookie_logging", ::sharedPreferences, true
    )

    public var trackingConsent: Set<EventCategory>
        get() = _currentTrackingConsent.parseEntries()
        set(value) {
            // Joined once, so the cookie and the stored preference hold the same string.
            val joined = value.joinEntries()
            // Cookie failures, including a null application or a failed cast, are swallowed, so
            // the preference below is saved even when the cookie is not.
            runCatching {
                val cookieManager = CookieManager.getInstance()
                logVerbose("[cookie] ------------------")
                logVerbose("[cookie] before")
                logCookies(".vendor.example")
                cookieManager.setCookie(
                    ".vendor.example",
                    "c24consent=$joined;SameSite=Lax;max-age=38880000"
                )
                val application = requireNotNull(ApplicationHolder.application)
                // The second domain gets the same cookie only when the services report test
                // repositories as enabled.
                val isTest =
                    ((application as CorePluginServicesProvider).pluginServices as CorePluginServices)
                        .testApiSettings.enableTestRepositories()

                if (isTest) cookieManager.setCookie(
                    ".vendor-test.example",
                    "c24consent=$joined;SameSite=Lax;max-age=38880000"
                )

                // flush persists the cookie changes, and the before and after log lines bracket
                // the write.
                cookieManager.flush()
                logVerbose("[cookie] after")
                logCookies(".vendor.example")
                logVerbose("[cookie] ------------------")
            }
            _currentTrackingConsent = joined
        }

    public val isCookieLoggingEnabled: Boolean
        get() = enableCookieLogging

    public val isPluginApiLoggingEnabled: Boolean
        get() = enablePluginApiLogging

    public val isSecureScreenEnabled: Boolean
        get() = enableSecureScreenFlag

    public val latestTrackingEvents: List<TrackingEvent>
        get() {
            // Undecodable JSON is cleared from preferences and yields an empty list, so a corrupt
            // value is dropped on its first read.
            return if (latestTrackingEventsJson.isNotEmpty()) {
                try {
                    InstantSerializers.primary.decodeFromString<List<TrackingEvent>>(
                        latestTrackingEventsJson
                    )
                } catch (e: Exception) {
                    latestTrackingEventsJson = ""
                    emptyList()
                }
            } else {
                return emptyList()
            }
        }

    public val latestScreenEvents: List<ScreenEvent>
        get() {
            // Follows the same decode-or-clear rule as latestTrackingEvents, applied to screen
            // events.
            return if (latestScreenEventsJson.isNotEmpty()) {
                try {
                    InstantSerializers.primary.decodeFromString<List<ScreenEvent>>(
                        latestScreenEventsJson
                    )
                } catch (e: Exception) {
                    latestScreenEventsJson = ""
                    emptyList()
                }
            } else {
                return emptyList()
            }
        }

    /**
     * Fetched from the factory on every access, and a null result throws IllegalArgumentException.
     */
    public val sharedPreferences: SharedPreferences
        get() = requireNotNull(preferencesService.getSharedPreferences(
            "core_shared_preferences"
        ))

    /**
     * Leaves out tracking consent and the stored event JSON, so only the flags and the feedback
     * timestamp are serialized.
     */
    override fun toString(): String {
        return InstantSerializers.secondary.encodeToString(
            SharedPreferencesValues.serializer(),
            SharedPreferencesValues(
                enableSecureScreenFlag = isSecureScreenEnabled,
                enablePluginApiLogging = isPluginApiLoggingEnabled,
                enableGlideLogging = enableGlideLogging,
                enableCookieLogging = isCookieLoggingEnabled,
                lastNotificationsDisabledFeedbackDateTime = lastPermissionNotificationsDisabledFeedbackDateTime,
            )
        )
    }

    /**
     * The serializable shape of the toString snapshot.
     */
    @Serializable
    public data class SharedPreferencesValues(
        val enableSecureScreenFlag: Boolean,
        val enablePluginApiLogging: Boolean,
        val enableGlideLogging: Boolean,
        val enableCookieLogging: Boolean,
        val lastNotificationsDisabledFeedbackDateTime: String,
    )
}
