package de.talrato.profis.partner.pluginapi.navigation.action

/**
 * A navigation action's local override, chosen in the debug menu: follow the app data's
 * configuration, or always navigate natively or to the web page. label names it in the menu and
 * the log.
 */
enum class LocalEnforcementState(val label: String) {
    APP_DATA_DEFAULT("Default"),
    ENFORCE_NATIVE("Native"),
    ENFORCE_WEB("Web"),
}
