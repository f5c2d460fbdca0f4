/*
 * Adapts a no-argument callback into a Throwable handler and ignores the throwable it receives.
 */
package unnamed

public class ErrorCallbackLambda(
  private val callback: () -> Unit
) : (Throwable?) -> Unit {
  override fun invoke(p1: Throwable?) {
    callback()
  }
}
