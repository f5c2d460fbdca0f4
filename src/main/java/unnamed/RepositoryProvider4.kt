package unnamed

/**
 * Creates a [ProfileRepositoryAdapter] from the repository supplied by [repositoryProvider].
 */
class RepositoryProvider4(
    module: ModuleDependency,
    val repositoryProvider: InstanceProvider<BadgeCountViewModel>
) : InstanceFactory<ProfileRepositoryAdapter> {
    override fun get(): ProfileRepositoryAdapter {
        // Each call builds a new adapter around whatever the provider returns.
        val repository = repositoryProvider.get()
        return ProfileRepositoryAdapter(repository)
    }
}
