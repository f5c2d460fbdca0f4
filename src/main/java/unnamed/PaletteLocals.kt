package unnamed

/**
 * The theme's composition locals under the name the form cards and link texts read the palette
 * by (PaletteLocals.LocalPalette.current): [ThemeLocals].
 */
typealias PaletteLocals = ThemeLocals
