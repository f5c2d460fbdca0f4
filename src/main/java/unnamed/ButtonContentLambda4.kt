/*
 * Wraps a composable so it can be invoked with a ButtonScope, which it ignores.
 */
package unnamed

import androidx.compose.runtime.Composable

class ButtonContentLambda4(
  val content: @Composable () -> Unit
) {
  @Composable
  public operator fun invoke(scope: ButtonScope) {
    content()
  }
}
