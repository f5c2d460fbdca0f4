/*
 * Passes the scope's canvas and cached layer to the owner's draw block, when one is set.
 */
package unnamed

class DrawCallbackInvoker(
  val owner: DrawModifier
): (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    val canvas = scope.drawContext.canvas
    owner.drawBlock?.invoke(canvas, scope.drawContext.cachedLayer)
  }
}
