package unnamed

import androidx.compose.ui.text.TextStyle

/** The type scale that [TextStyles.localStyles] holds (Material 3's). */
typealias TextStyleSet = androidx.compose.material3.Typography

/** The body style, as [body]. */
val TextStyleSet.bodyStyle: TextStyle get() = body

/** The button style, as [button]. */
val TextStyleSet.buttonStyle: TextStyle get() = button
