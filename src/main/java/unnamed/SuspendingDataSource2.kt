/*
 * A contract for a dismissable source that exposes its async state as a flow and offers two
 * suspending fetch calls.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SuspendingDataSource2<T : Any> : Dismissable {

    fun getFlow(): Flow<AsyncState<T>>

    suspend fun fetchItems(
        processFailures: SuspendBooleanTransformer
    )

    suspend fun fetchDetails(
        request: RetryRequest,
    )
}
