package unnamed

import androidx.compose.ui.graphics.Color

/** The colour of the packed sRGB value [argb] (0xAARRGGBB), as ChipButton's Color(0x10005EA8). */
fun colorOf(argb: Long): Color = Color(argb)
