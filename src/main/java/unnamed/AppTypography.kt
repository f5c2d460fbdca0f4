package unnamed

/** The app's text styles: Material 3's typography (see LocalAppTypography.kt for the app's role names). */
typealias AppTypography = androidx.compose.material3.Typography

/** The body style (the scale's [body]), under the name the html text reads it by. */
val AppTypography.bodyTextStyle: androidx.compose.ui.text.TextStyle get() = body

/** A list option's one-line title (the reject options' rows): the scale's bodyLarge. */
val AppTypography.optionTextStyle: androidx.compose.ui.text.TextStyle get() = bodyLarge
