/*
 * A callback that accepts any value and discards it.
 */
package unnamed

class IgnoreResultLambda : (Any) -> Unit {
  override fun invoke(it: Any) {}
}
