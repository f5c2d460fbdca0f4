package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged

object FlowOperators {
   /** The flow with repeated equal values dropped (kotlinx's distinctUntilChanged). */
   @JvmStatic
   fun <T> distinct(flow: Flow3<T>): Flow3<T> = flow.distinctUntilChanged()

   /** The flow behind a buffer of the default size (-2, BUFFERED): no value is dropped (MessageListLoader). */
   @JvmStatic
   fun <T> wrap(flow: Flow3<T>): Flow3<T> = flow.buffer(-2)

   @JvmStatic
   fun <T> Flow3<T>.conflate(): Flow3<T> = buffer(-1)

   @JvmStatic
   fun <T> Flow3<T>.buffer(capacity: Int): Flow3<T> {
    var overflow: OverflowStrategy = OverflowStrategy.SUSPEND

    var capacity: Int = capacity
    // Per the message, -2 is BUFFERED and -1 CONFLATED; other negatives are rejected.
    require(capacity >= 0 || capacity == -2 || capacity == -1,
        { "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity })
    // -1 (CONFLATED) turns into a zero-sized buffer that drops the oldest value.
    if (capacity == -1) {
      overflow = OverflowStrategy.DROP_OLDEST
      capacity = 0
    }
    // A fusible flow takes the buffer settings itself instead of gaining another buffering layer.
    return when (val fusible = this as? ContextualFlow<T>) {
        null -> BufferedChannelFlow(this, capacity = capacity, onBufferOverflow = overflow)
        else -> fusible.buffer(capacity = capacity, onBufferOverflow = overflow)
    }
  }

   @JvmStatic
   fun <T> Flow3<T>.flowAsBitmap(context: CoroutineContext): Flow3<T> {
    // A Job in the context is rejected; an empty context leaves the flow unchanged.
    if (context[ContextJob.Key] != null) {
        throw IllegalArgumentException("Flow context cannot contain job in it. Had " + context)
    }
    if (context != EmptyCoroutineContext) {
      return when (val fusible = this as? ContextualFlow<T>) {
        null -> BufferedChannelFlow(this, context)
        else -> fusible.buffer(context)
      }
    }
    return this
  }

  }
