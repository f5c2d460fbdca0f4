package unnamed

/** The media gallery's palette callback (tints its icon and page dots): [ImageCallback]. */
typealias PaletteColorBinder = ImageCallback
