@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** The known color spaces (Srgb, Unspecified ...): compose's ColorSpaces. */
typealias ColorSpaceTable = ColorSpaces

/** The color spaces indexed by the id that a packed color keeps in its low 6 bits. */
val ColorSpaceTable.byId: Array<ColorSpaceInfo>
    get() = ColorSpacesArray
