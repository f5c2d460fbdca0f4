package unnamed

/**
 * A [ClassFactory] that supports no class.
 */
class EmptyClassFactory : ClassFactory {
    /**
     * isSupported always returns false, so reaching this is an error and it always throws.
     */
    override fun createInstance(type: Class<*>): ClassInfo {
        throw IllegalStateException("This should never be called.")
    }

    override fun isSupported(type: Class<*>): Boolean = false

    companion object {

        /**
         * An empty stack trace element array.
         */
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
    }
}
