package unnamed

/** A source of a float value (the fraction [ActionRunner3]'s last variant turns into an alpha). */
fun interface FloatSource {
    fun value(): Float
}
