package unnamed

/**
 * One step of a generated hashCode: adds the value's hash to the running result, then multiplies
 * by the factor, so `mix(b, a.hashCode() * 31, 31)` continues `31 * (31 * a + b) ...`.
 */
object HashHelper {
    @JvmStatic
    fun mix(value: Any?, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun combine(value: Any?, result: Int, factor: Int): Int = mix(value, result, factor)

    @JvmStatic
    fun hash(value: Any?, result: Int, factor: Int): Int = mix(value, result, factor)
}
