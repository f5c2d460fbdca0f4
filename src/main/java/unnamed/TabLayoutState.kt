package unnamed

/**
 * The tab row's state (ProfileSwitcherPanel's renderProfileList): the tab header's items and active
 * tab id, a tap selecting a tab ([TabHeaderState.onTabSelected], as TaskRunner sets it).
 */
typealias TabLayoutState = TabHeaderState
