package unnamed

/** The context menu's state under the name its callbacks use. */
typealias Session2 = ContextMenuStateHolder
