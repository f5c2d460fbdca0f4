package unnamed

/**
 * Each flag defaults to false and is stored under its key; hasSavedConsentTypes (set once the
 * consent is saved) and hasSavedPushNotificationsRequestPermission can be written from outside.
 */
class AppPreferences(
    private val preferencesService: ArchiveService
) {
    var enableDebugStrip: Boolean by preferenceDelegate(
        false,
        "enable_debug_strip",
        { preferencesService.getSharedPreferences(SHARED_PREFERENCES_NAME) },
        true
    )

    var hasSavedConsentTypes: Boolean by preferenceDelegate(
        false,
        "has_saved_consent_types",
        { preferencesService.getSharedPreferences(SHARED_PREFERENCES_NAME) },
        true
    )

    var hasSavedPushNotificationsRequestPermission: Boolean by preferenceDelegate(
        false,
        "has_saved_push_notifications_request_permission",
        { preferencesService.getSharedPreferences(SHARED_PREFERENCES_NAME) },
        true
    )

    val enableSystemBarColors: Boolean by preferenceDelegate(
        false,
        "enable_system_bar_colors",
        { preferencesService.getSharedPreferences(SHARED_PREFERENCES_NAME) },
        true
    )

    private companion object {
        /** The core's shared preferences file, which the plugin preferences repository keeps too. */
        const val SHARED_PREFERENCES_NAME = "core_shared_preferences"
    }
}
