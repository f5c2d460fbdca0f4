package unnamed

import androidx.annotation.ColorRes

/** The color of the color resource [id] as a color int (a screen's status and navigation bar colors). */
fun resourceOf(@ColorRes id: Int): Int = ResourceLookup.getColor(id)
