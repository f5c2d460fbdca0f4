package unnamed

/** Foundation's border modifier ([Borders]) under the name the chip and surface layouts call it by. */
typealias BorderModifiers = Borders
