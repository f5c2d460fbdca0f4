package unnamed

/** The type-scale roles under another name. */
typealias TextStyleRole = TypographyToken
