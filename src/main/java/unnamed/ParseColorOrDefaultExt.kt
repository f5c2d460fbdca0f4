package unnamed

import androidx.compose.ui.graphics.Color

/** [parseColorOrDefault] on the hex colour itself: the parsed colour, or [default]. */
fun String?.parseColorOrDefault(default: Color): Color = parseColorOrDefault(this, default)
