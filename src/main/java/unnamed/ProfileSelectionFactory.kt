package unnamed

class ProfileSelectionFactory(
    moduleDependency: ModuleDependency,
    val activeProfileRepositoryProvider: DependencyProvider<ActiveProfileResolver>,
    val accountProfilesRepositoryProvider: DependencyProvider<ProfileSyncManager>
) : DependencyFactory {

    /**
     * Both providers are queried on every call, and each get() builds a new ProfileSwitcher.
     */
    override fun get(): Any {
        val activeProfileRepository = activeProfileRepositoryProvider.get()
        val accountProfilesRepository = accountProfilesRepositoryProvider.get()
        return ProfileSwitcher(activeProfileRepository, accountProfilesRepository)
    }
}
