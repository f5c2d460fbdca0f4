package unnamed

/** The theme's color scheme local ([LocalTheme]) under the name the version overview dialog reads it by. */
typealias Color24 = LocalTheme
