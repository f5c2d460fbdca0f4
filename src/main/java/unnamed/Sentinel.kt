package unnamed

object Sentinel {

    val pending = TaggedString("PENDING")

    val none = TaggedString("NONE")

    /**
     * Null is swapped for a marker, so the holder never holds null.
     */
    fun wrap(v: Any?) : ValueHolder<Any> =
        ValueHolder(v ?: Sentinels.NULL_MARKER)
}
