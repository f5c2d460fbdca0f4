/*
 * Provider that builds a new `SyncController` from the session store provider on each `get` call.
 */
package unnamed

class RepositoryProvider2(
    moduleDependency: ModuleDependency,
    val repository: Provider5<SessionStore>
) : Provider6<SyncController> {
    override fun get(): SyncController {
        return SyncController(repository.get())
    }
}
