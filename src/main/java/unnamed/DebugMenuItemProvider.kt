package unnamed

/**
 * The plugin API's provider of the core's debug menu items. No code of the program reads it yet,
 * so it has no members.
 */
class DebugMenuItemProvider
