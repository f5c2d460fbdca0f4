package unnamed

/**
 * Which screen an app link opens: as the app data say (native where the native handler takes the
 * link), or always the native or always the web screen. Set in the debug menu; the label names it
 * there and in the log.
 */
enum class EnforcementState(val label: String) {
    APP_DATA_DEFAULT("App Data"),
    ENFORCE_NATIVE("Native"),
    ENFORCE_WEB("Web"),
}
