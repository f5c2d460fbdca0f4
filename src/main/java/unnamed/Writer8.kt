package unnamed

/**
 * The tag evaluator's run context, passed to every TypeValue.callMethod and CommandHandler.execute:
 * argument expressions are evaluated through [evaluator], with the context itself passed on
 * (`context.evaluator.evaluate(context, value)`, as BitwiseOperators and ApiErrorHelper's callFunction do).
 */
class Writer8(@JvmField val evaluator: Evaluator) {

    /** Evaluates one argument expression in [context] to its value. */
    fun interface Evaluator {
        fun evaluate(context: Writer8, value: TypeValue): TypeValue
    }
}
