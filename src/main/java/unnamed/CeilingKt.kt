package unnamed

import kotlin.math.ceil

/**
 * Ceiling operation that takes a float and
 * returns an int.
 */
fun ceilToInt(number: Float): Int = Math.round(ceil(number))
