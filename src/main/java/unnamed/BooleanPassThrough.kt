/*
 * Identity function on booleans: invoke returns its argument unchanged.
 */
package unnamed

object BooleanPassThrough : (Boolean) -> Boolean {

  override fun invoke(p1: Boolean) = p1
}
