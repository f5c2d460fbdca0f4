/*
 * Invoking it calls listeningToChatTimestamp on the store's data source.
 */
package unnamed

class CollectorSuspendLambda(val store: ChatRepository) {
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        store.dataSource.listeningToChatTimestamp()
    }
}
