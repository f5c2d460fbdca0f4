package unnamed

import kotlin.math.round

/** The value rounded to one decimal place, as geometry types print their coordinates. */
fun formatDecimal(value: Float): String =
    if (value.isNaN() || value.isInfinite()) value.toString() else (round(value * 10f) / 10f).toString()
