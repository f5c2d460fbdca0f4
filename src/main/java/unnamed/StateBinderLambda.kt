package unnamed

/**
 * Function object that forwards each sink to applyBinding together with the captured binding.
 */
private class StateBinderLambda(val binding: ItemConsumer) : (KeyValueSink) -> Unit {
  override fun invoke(it: KeyValueSink) {
    applyBinding(it, binding)
  }
}

/** The layout's semantics: its measurer becomes the design info provider ([ComposeUtils.bind]). */
private fun applyBinding(sink: KeyValueSink, binding: ItemConsumer) = ComposeUtils.bind(sink, binding)
