package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Material 3 Typography's text styles under the one-letter field names of its compiled form, as the account settings
// screen reads `typography.f` / `.c` / `.l` and the list panel / renderReviewAnswer read `MaterialTheme.typography.e` / `.k` / `.l`.
// The letters follow Typography's constructor order (a displayLarge ... o labelSmall), as Dk4 maps them.

/** displaySmall (compiled field c). */
val Typography.c: TextStyle get() = displaySmall

/** headlineMedium (compiled field e). */
val Typography.e: TextStyle get() = headlineMedium

/** headlineSmall (compiled field f). */
val Typography.f: TextStyle get() = headlineSmall

/** bodyMedium (compiled field k). */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall (compiled field l). */
val Typography.l: TextStyle get() = bodySmall
