/*
 * Runs the optional action when invoked, but only if condition was true.
 */
package unnamed

public class ConditionalInvoker2(
  private val condition: Boolean,
  private val action: (() -> Unit)?,
) : () -> Unit {
  override fun invoke() {
    if (condition) {
      action?.invoke()
    }
  }
}
