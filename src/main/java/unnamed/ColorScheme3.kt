package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The app's theme colors: a Material 3 color scheme. */
typealias ColorScheme3 = ColorScheme

// The names the screens read the scheme's roles under.

val ColorScheme.textColor: Color get() = onSurface

val ColorScheme.textPrimary: Color get() = onSurface

val ColorScheme.primaryText: Color get() = onSurface

val ColorScheme.contentColor: Color get() = onSurface

val ColorScheme.iconColor: Color get() = onSurface

val ColorScheme.textSecondary: Color get() = onSurfaceVariant

val ColorScheme.secondaryText: Color get() = onSurfaceVariant

val ColorScheme.mutedText: Color get() = onSurfaceVariant

val ColorScheme.iconTint: Color get() = onSurfaceVariant

val ColorScheme.divider: Color get() = outlineVariant

val ColorScheme.dividerColor: Color get() = outlineVariant

val ColorScheme.border: Color get() = outline

val ColorScheme.borderColor: Color get() = outline

val ColorScheme.backgroundColor: Color get() = background

val ColorScheme.cardBackground: Color get() = surface

/** The brand accent, the same color that [accentColor] gives as a packed value. */
val ColorScheme.accent: Color get() = Color(CraftsmenColors.colorAccent.toULong())

val ColorScheme.contentPrimary: Color get() = onSurface

/** The surface color that stands against the primary container. */
val ColorScheme.contrastSurface: Color get() = surface
