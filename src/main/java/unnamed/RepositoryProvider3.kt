package unnamed

internal class RepositoryProvider3(
    module: ModuleDependency,
    private val repositoryProvider: w23<ProfileSyncManager>
) : wV0<RepositoryDelegate> {
    /**
     * Each call wraps whatever repositoryProvider.get() returns in a new RepositoryDelegate.
     */
    override fun get(): RepositoryDelegate {
        return RepositoryDelegate(repositoryProvider.get())
    }
}
