/*
 * On each call, reads the current selection value from the handle.
 */
package unnamed

class ValueLambda(val source: PointerSelectionHandle) : () -> Any? {
  override fun invoke(): Any? {
    return source.selection.value
  }
}
