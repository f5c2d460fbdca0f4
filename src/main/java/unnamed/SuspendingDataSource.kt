/*
 * Data source with suspending load, batch submit and combine calls, plus a plain source getter.
 */
package unnamed

import java.util.ArrayList

interface SuspendingDataSource {
    suspend fun load(): Any?

    fun getSource(): Any?

    suspend fun submitBatch(batch: ArrayList<*>): Any?

    suspend fun combine(item: ProfileSettingsNotificationItem2): Any?
}
