package unnamed

/**
 * The script evaluator's argument-count check for a function called by name (ApiErrorHelper's
 * callFunction), the named counterpart of [EvalUtils.checkArgumentCount].
 */
object ArgumentChecks {
    /** Throws unless the function [name] got exactly [count] arguments. */
    @JvmStatic
    fun requireCount(count: Int, name: String, arguments: List<*>) {
        if (arguments.size != count) {
            throw IllegalArgumentException("$name requires $count parameters, found ${arguments.size}")
        }
    }
}
