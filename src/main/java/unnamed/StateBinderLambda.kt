package unnamed

/**
 * Function object that forwards each sink to applyBinding together with the captured binding.
 */
private class StateBinderLambda(val binding: ItemConsumer<Component>) : (KeyValueSink<Any?>) -> Unit {
  override fun invoke(it: KeyValueSink<Any?>) {
    applyBinding(it, binding)
  }
}
