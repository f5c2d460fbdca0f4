package unnamed

/** Whether two packed codes (a blend mode's Int value) are the same, as the paint's blend mode setter asks. */
fun Int.areEqual(other: Int): Boolean = this == other
