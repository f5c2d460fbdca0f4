package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * material3's Typography under its lost name: the fields a..o are its fifteen styles in the
 * constructor's order (display, headline, title, body, label; large, medium, small).
 */
class Dk4(val typography: Typography = Typography()) {
    /** The compiled default-constructor call: every style at material3's default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    val a: TextStyle get() = typography.displayLarge
    val b: TextStyle get() = typography.displayMedium
    val c: TextStyle get() = typography.displaySmall
    val d: TextStyle get() = typography.headlineLarge
    val e: TextStyle get() = typography.headlineMedium
    val f: TextStyle get() = typography.headlineSmall
    val g: TextStyle get() = typography.titleLarge
    val h: TextStyle get() = typography.titleMedium
    val i: TextStyle get() = typography.titleSmall
    val j: TextStyle get() = typography.bodyLarge
    val k: TextStyle get() = typography.bodyMedium
    val l: TextStyle get() = typography.bodySmall
    val m: TextStyle get() = typography.labelLarge
    val n: TextStyle get() = typography.labelMedium
    val o: TextStyle get() = typography.labelSmall
}
