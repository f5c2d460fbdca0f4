/*
 * Kind 0 binds input to the captured consumer and returns Unit. Any other kind ignores input and
 * rewraps the offset returned by the captured function.
 */
package unnamed

class DispatchLambda3(
  val captured: Any?,
  val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(input: Any?): Any? {
    return when (kind) {
      0 -> {
        ComposeUtils.bind(input as KeyValueSink, captured as ItemConsumer)
        Unit
      }
      else -> {
        @Suppress("UNUSED_VARIABLE")
        val density = input as DensityScope
        val packed = ((captured as Function0<*>).invoke() as PackedOffset).packedValue
        PackedOffset(packed)
      }
    }
  }
}
