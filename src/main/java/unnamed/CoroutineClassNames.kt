/*
 * Class-name strings resolved once at initialization, each with runCatching and a fixed fallback
 * literal.
 */
package unnamed

internal object CoroutineClassNames {
    @JvmField
    val DEFAULT_FLAG = 0

    /**
     * Runs before both name properties are set, since initializers execute in declaration order.
     */
    init {
        isDebug()
    }

    private val CORE_COROUTINE_FQN = runCatching {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    private val EXCEPTION_RECOVERY_STACK_TRACE_FQN = runCatching {
        CoroutineClassNames::class.java.canonicalName
    }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
}
