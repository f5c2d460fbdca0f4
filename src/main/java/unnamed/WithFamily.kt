package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The style with [default] as its font family, unless it names one of its own. */
fun TextStyle.withFamily(default: FontFamily): TextStyle = if (fontFamily != null) this else copy(fontFamily = default)
