package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Discards every value, so collecting with it only runs the flow for its side effects.
 */
object NoOpFlowCollector : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = Unit

  /** The shared instance, as Java-style callers name it. */
  val instance: NoOpFlowCollector get() = this
  val INSTANCE: NoOpFlowCollector get() = this
}
