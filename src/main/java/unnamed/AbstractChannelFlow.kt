package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine that is its own Job and scope (kotlinx's AbstractCoroutine, attached to the
 * context's parent job). [handleException] receives a failure no parent handles
 * (ExceptionHandlingJob hands it to the context's exception handler).
 */
@OptIn(InternalCoroutinesApi::class)
abstract class AbstractChannelFlow<T>(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(context, true, active) {

    /** Returns true when [exception] was handled; by default it isn't. */
    open fun handleException(exception: Throwable): Boolean = false

    final override fun handleJobException(exception: Throwable): Boolean = handleException(exception)
}
