package unnamed

/** Compares two stroke cap codes (0 butt, 1 round, 2 square). */
fun Int.isSameCap(other: Int): Boolean = this == other

/** Compares two filter quality codes (0 none). */
fun Int.isSameQuality(other: Int): Boolean = this == other

/** Whether this painting style code is the stroke style (1; 0 fills). */
fun Int.isActive(): Boolean = this == 1
