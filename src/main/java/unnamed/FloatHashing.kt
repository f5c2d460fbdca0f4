package unnamed

/** One step of a generated hashCode: (value's hash + result) * factor. */
object FloatHashing {
    @JvmStatic
    fun hash(value: Float, result: Int, factor: Int): Int = (value.hashCode() + result) * factor

    @JvmStatic
    fun combine(value: Float, result: Int, factor: Int): Int = hash(value, result, factor)
}
