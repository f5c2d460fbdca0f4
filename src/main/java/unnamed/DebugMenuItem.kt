package unnamed

/** An entry of the debug menu (header, section, button, switch ...): [RandomIdBase] under the name the menus use. */
typealias DebugMenuItem = RandomIdBase
