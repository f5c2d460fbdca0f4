package unnamed

// The binder is the constraint layout's measurer, published as the design info provider (ComposeUtils.bind);
// the tree's Callback2 is another class.
import unnamed.ComposeUtils as ContentHelper
import unnamed.ItemConsumer as Callback2

/**
 * Adapts binder into a callback that binds it to each scope passed in.
 */
internal class ScopeBinderLambda(private val binder: Callback2) : (Scope2) -> Unit {
    override fun invoke(scope: Scope2) {
        ContentHelper.bind(scope, binder)
    }
}
