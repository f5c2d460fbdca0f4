package unnamed

/** Throws IllegalStateException for an unspecified packed value (an Offset whose halves are both NaN). */
fun failUnspecified(): Nothing = error("Offset is unspecified")
