package unnamed

/** Foundation's border modifier ([Borders]) under the name the chip and surface layouts call it by. */
typealias BorderModifiers = Borders

/** The same border helpers under the name the list header rows call them by. */
typealias BorderModifier = Borders
