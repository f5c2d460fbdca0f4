package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The Material 3 type scale's roles; each picks its style from a [Typography]. */
enum class TypographyToken(val styleOf: (Typography) -> TextStyle) {
    DisplayLarge({ it.displayLarge }),
    DisplayMedium({ it.displayMedium }),
    DisplaySmall({ it.displaySmall }),
    HeadlineLarge({ it.headlineLarge }),
    HeadlineMedium({ it.headlineMedium }),
    HeadlineSmall({ it.headlineSmall }),
    TitleLarge({ it.titleLarge }),
    TitleMedium({ it.titleMedium }),
    TitleSmall({ it.titleSmall }),
    BodyLarge({ it.bodyLarge }),
    BodyMedium({ it.bodyMedium }),
    BodySmall({ it.bodySmall }),
    LabelLarge({ it.labelLarge }),
    LabelMedium({ it.labelMedium }),
    LabelSmall({ it.labelSmall });

    /** The role's style in Material 3's default type scale (outside a theme: a plain [Typography]). */
    fun toTextStyle(): TextStyle = styleOf(Typography())
}
