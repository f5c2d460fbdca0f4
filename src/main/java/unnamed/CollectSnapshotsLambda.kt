/*
 * Suspends while collecting the handler's flow, passing each emitted interaction to
 * SnapshotCollector, which updates targetList.
 */
package unnamed

internal suspend fun SelectionHandler.collectSnapshots(targetList: ListStateHolder<InteractionListener>) {
    this.flow.collect(SnapshotCollector(targetList))
}
