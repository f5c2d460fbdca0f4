package unnamed

/**
 * Material 3's colour scheme key tokens (ColorSchemeKeyTokens, internal to material3): the roles
 * of the scheme that component tokens name. Only the roles the code names are here.
 */
enum class ZW {
    OnSurface,
    OnSurfaceVariant,
}
