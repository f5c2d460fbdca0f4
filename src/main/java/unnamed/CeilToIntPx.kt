package unnamed

import kotlin.math.ceil
import kotlin.math.roundToInt

/** A pixel length rounded up to whole pixels (AlignmentLineModifier's first line height): ceil, as Compose's text layout does. */
fun ceilToIntPx(value: Float): Int = ceil(value).roundToInt()
