package unnamed

import androidx.compose.ui.graphics.Color

/** [parseColorOrDefault] under the name the swipe action mapper calls it: the hex colour, or [default]. */
fun colorOrDefault(colorHex: String?, default: Color): Color = parseColorOrDefault(colorHex, default)

/** [CraftsmenColors.colorErrorSoft] as a compose colour (a swipe action's background without its own colour). */
val ColorErrorSoft: Color get() = Color(CraftsmenColors.colorErrorSoft.toULong())

/** [CraftsmenColors.colorWhite] as a compose colour. */
val ColorWhite: Color get() = Color(CraftsmenColors.colorWhite.toULong())
