/*
 * A draw callback that ignores its DrawScope and draws nothing.
 */
package unnamed

class NoOpDrawScopeAction : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) = Unit
}
