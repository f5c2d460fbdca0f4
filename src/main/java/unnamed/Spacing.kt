package unnamed

/**
 * Compact and regular spacing both return EW.f, so they are identical.
 */
fun YW.getCompactSpacing(): EW = EW.f

fun YW.getRegularSpacing(): EW = EW.f
