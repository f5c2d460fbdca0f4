package unnamed

/** The value VisibilityState's shared default state holds (an Int, 0 by default). */
data class DefaultStateValue(val value: Int)
