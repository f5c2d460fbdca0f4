package unnamed

class SessionFactoryFunction(val feature: navController) : (DisposeScope) -> DelegatingDisposable {
    /**
     * Each call returns a new DelegatingDisposable around the same feature.
     */
    override fun invoke(scope: DisposeScope): DelegatingDisposable {
        return DelegatingDisposable(feature)
    }
}
