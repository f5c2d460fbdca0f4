package unnamed

/**
 * One step of a generated hashCode on a packed colour (ULong): the value's hash added to the
 * running result, then multiplied by the factor, as [HashHelper.hash] does.
 */
fun ULong.hash(result: Int, factor: Int): Int = HashHelper.hash(this, result, factor)
