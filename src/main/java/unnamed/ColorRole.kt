/*
 * Maps the app's colour roles onto Material 3's internal colour scheme key tokens and reads a
 * scheme's colour for a role. A role turns into its token by its name, and every accessor below
 * resolves through the scheme's internal fromToken, which the file-wide suppression lets this code
 * reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.graphics.Color

/**
 * The color roles of a Material 3 color scheme, as the component tokens name them. Each entry
 * stands for the material3 key token of the same name.
 */
enum class ColorRole {
    Background,
    Error,
    ErrorContainer,
    InverseOnSurface,
    InversePrimary,
    InverseSurface,
    OnBackground,
    OnError,
    OnErrorContainer,
    OnPrimary,
    OnPrimaryContainer,
    OnSecondary,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    OnTertiary,
    OnTertiaryContainer,
    Outline,
    OutlineVariant,
    Primary,
    PrimaryContainer,
    Scrim,
    Secondary,
    SecondaryContainer,
    Surface,
    SurfaceBright,
    SurfaceContainer,
    SurfaceContainerHigh,
    SurfaceContainerHighest,
    SurfaceContainerLow,
    SurfaceContainerLowest,
    SurfaceDim,
    SurfaceTint,
    SurfaceVariant,
    Tertiary,
    TertiaryContainer,
    ;

    /**
     * Looked up by the entry's name on each read, so an entry whose name matches no key token
     * makes valueOf throw IllegalArgumentException.
     */
    internal val token: ColorSchemeKeyTokens get() = ColorSchemeKeyTokens.valueOf(name)
}

typealias ColorToken = ColorRole

typealias ColorKey = ColorRole

/** The color that [role] takes in this scheme. */
operator fun ColorScheme.get(role: ColorRole): Color = fromToken(role.token)

/**
 * The same lookup as the get operator, under another name for its callers.
 */
fun ColorScheme.getColor(role: ColorRole): Color = fromToken(role.token)

fun ColorScheme.resolve(role: ColorRole): Color = fromToken(role.token)

fun colorFor(colorScheme: ColorScheme, role: ColorRole): Color = colorScheme.fromToken(role.token)

fun colorFromScheme(colorScheme: ColorScheme, role: ColorRole): Color = colorScheme.fromToken(role.token)

fun colorFromToken(colorScheme: ColorScheme, role: ColorRole): Color = colorScheme.fromToken(role.token)
