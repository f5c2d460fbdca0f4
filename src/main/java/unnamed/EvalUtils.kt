package unnamed

import kotlin.math.truncate

/**
 * Helpers of the script evaluator's command handlers.
 */
object EvalUtils {
    /** The operator that a command name stands for. */
    @JvmStatic
    fun parseOperator(name: String): Operator = Operator.valueOf(name)

    /** Throws unless the command got exactly [count] arguments. */
    @JvmStatic
    fun checkArgumentCount(operator: Operator, count: Int, arguments: List<*>) {
        if (arguments.size != count) {
            throw IllegalArgumentException("$operator requires $count parameters, found ${arguments.size}")
        }
    }

    /**
     * A number as a 32-bit integer, the way script bitwise operators take it: NaN and infinities
     * give 0, the rest is truncated and wrapped modulo 2^32 (4294967297.5 gives 1).
     */
    @JvmStatic
    fun toInt32(value: Double): Int {
        if (value.isNaN() || value.isInfinite()) return 0
        return (truncate(value) % 4294967296.0).toLong().toInt()
    }
}
