package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the device has a usable network connection, as a flow of changes. */
interface NetworkState2 {
    fun availability(): Flow<Boolean>
}
