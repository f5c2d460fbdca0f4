/*
 * Storage interface for work records keyed by string id. It covers counts, lookups by id, tag and
 * name, inserts and updates, and deletion and reset. Updates set state, retry count, output data,
 * period start and priority. A live data view covers a list of ids. The file-level suppressions
 * let it name types and members otherwise invisible here, such as RoomTrackingLiveData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.annotation.SuppressLint
import androidx.room.RoomTrackingLiveData
import androidx.work.Data

@SuppressLint("UnknownNullness")
public interface WorkStorageDao {
    public fun countUnfinished(): Int

    public fun countEnqueued(): Int

    public fun deleteById(id: String)

    /**
     * Like the other list queries it returns an untyped ArrayList, so callers must cast the
     * elements.
     */
    public fun getAllWorkSpecs(): ArrayList<*>

    public fun resetById(id: String)

    public fun markSucceeded(id: String, scheduleRequestedAt: Long): Int

    public fun getWorkSpecsByTag(tag: String): ArrayList<*>

    public fun getProgressSource(): WorkObservable

    public fun getPendingSince(since: Long): ArrayList<*>

    public fun getRecentCompleted(limit: Int): ArrayList<*>

    public fun insertWorkSpec(workSpec: WorkRecord)

    /**
     * Takes the new value before the id, as setRetryCount and setPriority do, while setOutputData
     * and setPeriodStart take the id first.
     */
    public fun updateStateFor(state: WorkStatus.State, id: String): Int

    public fun setRetryCount(runAttemptCount: Int, id: String)

    public fun getRunningIds(): ArrayList<*>

    public fun setOutputData(id: String, output: Data)

    public fun setPeriodStart(id: String, periodStartTime: Long)

    public fun getInterruptedIds(): ArrayList<*>

    public fun setPriority(priority: Int, id: String)

    public fun getIdsByName(name: String): ArrayList<*>

    public fun getAllIds(): ArrayList<*>

    /**
     * Nullable, unlike getWorkSpecById, so an unknown id can surface as null here.
     */
    public fun getStateById(id: String): WorkStatus.State?

    public fun getWorkSpecById(id: String): WorkRecord

    public fun updatePeriodCount(id: String): Int

    public fun updateWorkSpec(workSpec: WorkRecord)

    public fun getWorkInfoLiveData(ids: List<*>): RoomTrackingLiveData<*>

    public fun countByName(name: String): Int

    public fun getWorkIdsFromTag(tag: String): ArrayList<*>

    public fun getEnqueuedCount(id: String): Int
}
