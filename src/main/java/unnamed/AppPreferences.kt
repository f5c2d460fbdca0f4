package unnamed

/**
 * Each flag defaults to false and is stored under its key; only
 * hasSavedPushNotificationsRequestPermission can be written from outside.
 */
class AppPreferences(
    private val preferencesService: ArchiveService
) {
    val enableDebugStrip: Boolean by create(
        false,
        "enable_debug_strip",
        { preferencesService },
        true
    )

    val hasSavedConsentTypes: Boolean by create(
        false,
        "has_saved_consent_types",
        { preferencesService },
        true
    )

    var hasSavedPushNotificationsRequestPermission: Boolean by create(
        false,
        "has_saved_push_notifications_request_permission",
        { preferencesService },
        true
    )

    val enableSystemBarColors: Boolean by create(
        false,
        "enable_system_bar_colors",
        { preferencesService },
        true
    )
}
