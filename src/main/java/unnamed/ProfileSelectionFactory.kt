@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

// The component's typed provider (as its sibling factories take theirs), not the lessons DependencyProvider class.
import unnamed.Provider5 as DependencyProvider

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
