@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle

/** Compose text's TextForegroundStyle under its lost name; `q84.a` is its companion. */
internal typealias q84 = TextForegroundStyle

/** The companion, reached as `q84.a`. */
internal val TextForegroundStyle.Companion.a: TextForegroundStyle.Companion get() = this

/** TextForegroundStyle.from(brush, alpha). */
internal fun TextForegroundStyle.Companion.a(brush: Brush?, alpha: Float): TextForegroundStyle = from(brush, alpha)

/** TextForegroundStyle.from(color), the color as its packed value. */
internal fun TextForegroundStyle.Companion.b(color: Long): TextForegroundStyle = from(Color(color.toULong()))
