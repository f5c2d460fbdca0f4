package unnamed

/** Small number helpers of the compiled code: null counts as zero. */
object NumberUtils {
    /** The value, or 0 for null. */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun unboxInt(value: Int?): Int = value ?: 0

    @JvmStatic
    fun unboxFloat(value: Float?): Float = value ?: 0f

    @JvmStatic
    fun toInt(value: Int?): Int = value ?: 0

    @JvmStatic
    fun toInt(value: Long?): Int = value?.toInt() ?: 0

    /** (a - b) * fraction + base: with b = base, the value a fraction of the way from base to a. */
    @JvmStatic
    fun interpolate(a: Float, b: Float, fraction: Float, base: Float): Float = (a - b) * fraction + base
}

typealias NumberConverter = NumberUtils

/** The number, or 0 for null. */
fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0
