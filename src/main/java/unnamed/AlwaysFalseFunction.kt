/*
 * A no-argument function that always returns false, with one shared instance.
 */
package unnamed

class AlwaysFalseFunction : () -> Boolean {
  override fun invoke(): Boolean {
    return false
  }

  companion object {
    val instance = AlwaysFalseFunction()
  }
}
