package unnamed

// The feature the disposable dismisses (DelegatingDisposable's delegate); its type's name was lost.
import unnamed.DismissListener as navController

class SessionFactoryFunction(val feature: navController) : (DisposeScope) -> DelegatingDisposable {
    /**
     * Each call returns a new DelegatingDisposable around the same feature.
     */
    override fun invoke(scope: DisposeScope): DelegatingDisposable {
        return DelegatingDisposable(feature)
    }
}
