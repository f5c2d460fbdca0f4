package unnamed

import androidx.compose.ui.graphics.Color

/** Appends a packed color as Color's text, then the given text (RippleConfiguration2.toString). */
internal object z50 {
    fun a(color: Long, text: String, builder: StringBuilder) {
        builder.append(Color(color.toULong()).toString()).append(text)
    }
}
