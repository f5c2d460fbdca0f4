package unnamed

import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState

/**
 * Which screen an app link opens (the app data's choice, always native or always web): the plugin
 * API's LocalEnforcementState.
 */
typealias EnforcementState = LocalEnforcementState
