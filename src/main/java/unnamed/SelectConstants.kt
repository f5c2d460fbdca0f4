package unnamed

object SelectConstants {
    // Internal result for select's internal implementation
    @JvmField val NO_RESULT = TaggedString("NO_RESULT")
    @JvmField val PARAM_CLAUSE_0 = TaggedString("PARAM_CLAUSE_0")

    // State of internal implementation of select
    @JvmField val STATE_COMPLETED = TaggedString("STATE_COMPLETED")
    @JvmField val STATE_CANCELLED = TaggedString("STATE_CANCELLED")
    @JvmField val STATE_REG = TaggedString("STATE_REG")

    // Ignores its arguments and always returns null.
    class NullInvoker : Function3<Any?, Any?, Any?, Any?> {

        override fun invoke(input: Any?, input2: Any?, input3: Any?): Any? = null

        companion object {
            /**
             * The invoker has no state, so this one shared instance can serve every caller.
             */
            @JvmField val instance = NullInvoker()
        }
    }
}
