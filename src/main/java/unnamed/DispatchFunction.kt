package unnamed

import unnamed.QuoteFilesStateHolder as ValueHolder

// Kind 0 maps a list index to the key of its entry; any other kind runs the wrapped function
class DispatchFunction(
    private val `target`: Any,
    private val `kind`: Int
) : Function1<Any, Any> {
  override fun invoke(`p1`: Any): Any {
    when(kind)
    {
      0 -> {
        // Non-Int arguments make this cast throw.
        val idx: Int = p1 as Int
        val state: ValueHolder = target as ValueHolder
        // The held value must be a list of QuoteFile, and an out-of-range index throws.
        return ((state.readValue() as List<*>).get(idx) as QuoteFile).key
      }
    }
    (target as kotlin.jvm.functions.Function0<Unit>).invoke()
    return Unit
  }
}
