/*
 * Read-only view of a delegate that forwards value and collect. Fusing with capacity 0, 1 or -2
 * together with DROP_OLDEST returns the same instance. Any other request is handed to
 * ChannelFactory.fuse.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

import kotlin.coroutines.CoroutineContext

private class ReadOnlyStateFlow<T>(
  private val delegate: Errors<T>,
  job: CoroutineJob?
) : NXCoroutineContex<T>, ExceptionHandlingJob<T>, IStepState<T> {
  override val value: T
    get() = delegate.value
  override suspend fun collect(collector: FlowConverter<T>) {
    delegate.collect(collector)
  }
  override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ExceptionHandlingJob<T> =
    if ((capacity in 0..1 || capacity == -2) &&
      onBufferOverflow == BufferOverflow.DROP_OLDEST) {
      this
    } else {
      ChannelFactory.fuse(this, context, capacity, onBufferOverflow)
    }
}
