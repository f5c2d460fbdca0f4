/*
 * Dagger factory whose get builds a new RepositoryDelegate on each call, around whatever
 * ProfileSyncManager the provider returns.
 */
package unnamed

import dagger.internal.Factory
import dagger.internal.Provider

internal class RepositoryProvider3(
    module: ModuleDependency,
    private val repositoryProvider: Provider<ProfileSyncManager>
) : Factory<RepositoryDelegate> {
    override fun get(): RepositoryDelegate {
        return RepositoryDelegate(repositoryProvider.get())
    }
}
