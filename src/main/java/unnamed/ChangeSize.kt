package unnamed

/** An enter/exit transition's size change (its toString prints "ChangeSize("): [ChangeSizeModifier]. */
typealias ChangeSize = ChangeSizeModifier
