/*
 * Adapts ProfileSyncManager to DismissibleItem: dismissing restarts sync, and state comes from its
 * holder.
 */
package unnamed

internal class RepositoryDelegate(
    private val repository: ProfileSyncManager
) : DismissibleItem {
    override fun dismiss() {
        repository.restartSync()
    }

    override fun getState(): AccountSettingsState = repository.getStateHolder()
}
