package unnamed

/** The theme's typography locals ([TypographyLocals]) under the name the label text reads them by. */
typealias KgType = TypographyLocals
