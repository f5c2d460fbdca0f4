package unnamed

/** The theme's type scale as the screens cast the typography local's value (titleLarge ...): Material 3's Typography. */
typealias TypographySet = androidx.compose.material3.Typography
