package unnamed

/**
 * The theme's type scale keys under the name AnimatedVisibilityContent4 reads them by
 * (`ThemeKeys.typographyLocalKey`, Material 3's typography local): the [LocalTypography] object.
 */
typealias ThemeKeys = LocalTypography
