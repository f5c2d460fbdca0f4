package unnamed

/** Compose's ColorSpaces: the named color spaces (Srgb, DisplayP3 ...). */
typealias NamedColorSpaces = androidx.compose.ui.graphics.colorspace.ColorSpaces
