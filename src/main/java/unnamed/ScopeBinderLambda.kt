package unnamed

/**
 * Adapts binder into a callback that binds it to each scope passed in.
 */
internal class ScopeBinderLambda(private val binder: Callback2) : (Scope2) -> Unit {
    override fun invoke(scope: Scope2) {
        ContentHelper.bind(scope, binder)
    }
}
