package unnamed

/** The text selection's handle and background colours (DefaultColors' composition local) under the name DrawModifierLambda reads them by. */
typealias SelectionColorScheme = SelectionColors
