package unnamed

/**
 * The craftsmen bottom bar's state (CraftsmenPlugin.lazyServices' value), under the name the badge loader
 * (CraftsmenPlugin.loadUserData) writes each tab's count through.
 */
typealias ServicesHolder = BottomNavigationState
