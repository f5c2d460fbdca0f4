package unnamed

/**
 * The portal screen's top bar layout: measures the bar, scales its height by the animated
 * visibility and publishes that height to the activity (the snackbars sit below it).
 */
typealias TopBarOffsetMeasure = AspectRatioLayoutLambda
