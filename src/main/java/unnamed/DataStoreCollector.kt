package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

/**
 * Emits the current data of [dataStore] and then each newer version of it.
 */
internal class DataStoreCollector(private val dataStore: FlowEmitter<Any>) {

    /**
     * Updates with index2 up to the initial one are dropped so that value is not emitted twice.
     * For example, with an initial index2 of 3, update 3 is skipped and update 4 is emitted. The
     * stream stops at the first failed state.
     */
    suspend fun collect(collector: FlowCollector<Any>) {
        // Perform an initial read in the coroutine context of the data store's scope.
        val initialCurrentData = withContext(dataStore.scope.coroutineContext) {
            dataStore.collectWithCoro()
        }
        if(initialCurrentData is ValueWrapper2) {
            collector.emit(initialCurrentData.value)
        }

        if(initialCurrentData is AbsentValue) {
            throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
        // If the initial read failed, throw its error to cancel the collection.
        if(initialCurrentData is ReadFailureResult) {
            throw initialCurrentData.readException
        }
        if(initialCurrentData is FailedResult) {
            // Failures other than a read failure end the collection without emitting or throwing.
            return
        }

        /**
         * Register the downstream so we receive notification if
         * future updates.
         */
        collector.emitAll(
            dataStore.stateHolder.flow
                .takeWhile { it !is FailedResult }
                .dropWhile { it is ValueWrapper2<*> && it.index2 <= initialCurrentData.index2 }
                .map {
                    if (it is ReadFailureResult) throw it.readException
                    if (it is AbsentValue) throw IllegalStateException("This is a bug in DataStore.")
                    (it as ValueWrapper2<Any>).value
                }
        )
    }

}
