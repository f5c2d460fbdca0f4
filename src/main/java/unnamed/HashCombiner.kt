package unnamed

/** One step of a generated hashCode: (hash + value's hash) * factor, a null value counting 0. */
object HashCombiner {
    fun combine(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
