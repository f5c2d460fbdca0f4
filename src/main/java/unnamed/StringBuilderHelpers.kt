package unnamed

import androidx.compose.ui.graphics.Color

/** toString helpers of the compose value classes kept as packed Longs. */
object StringBuilderHelpers {
    /** Appends the packed colour [packedColor] as compose's Color prints it, then [separator]. */
    fun appendValue(packedColor: Long, separator: String, builder: StringBuilder): StringBuilder =
        builder.append(Color(packedColor.toULong()).toString()).append(separator)
}
