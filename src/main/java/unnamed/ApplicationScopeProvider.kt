/*
 * Supplies a new SnackbarHost on every get, built around the CoroutineScopeOwner the wrapped
 * provider returns.
 */
package unnamed


internal class ApplicationScopeProvider(
    moduleDependency: ModuleDependency,
    private val applicationScopeProvider: Provider7<CoroutineScopeOwner>,
) : Provider6<SnackbarHost> {

    override fun get(): SnackbarHost {
        val applicationScope = applicationScopeProvider.get()
        return SnackbarHost(applicationScope)
    }
}
