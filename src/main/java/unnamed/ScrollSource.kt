package unnamed

/** A nested scroll source as the int code [DurationScheduler] passes on (1 = user input, 2 = fling). */
object ScrollSource {
    fun matches(source: Int, other: Int): Boolean = source == other
}
