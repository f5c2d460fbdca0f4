package unnamed

/**
 * Shared default value built with the flag false.
 */
val DefaultToggleState = TogglePlatformTextStyle(false)
