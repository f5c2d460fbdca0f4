/*
 * Turns the first row of a work-spec query result into a WorkInfoState. A null or empty list gives
 * null, and later rows are ignored.
 */
package unnamed

import androidx.work.Data
import java.util.HashSet
import java.util.UUID

internal class WorkSpecRowMapper() {
  fun toWorkSpecs(cursor: List<WorkSpecEntity.InfoRow>?): WorkInfoState? {
    var workInfoState: WorkInfoState? = null
    if (cursor != null && cursor.size > 0) {
      val workSpecRow = cursor[0]
      // Uses the first progress entry, or Data.EMPTY if there is none.
      val data = if (!workSpecRow.progress.isEmpty()) workSpecRow.progress[0] else Data.EMPTY
      // Only ENQUEUED work gets a computed next run time, where the first flag reduces to having
      // at least one run attempt. Other states get Long.MAX_VALUE.
      workInfoState = WorkInfoState(
        UUID.fromString(workSpecRow.id),
        workSpecRow.state,
        HashSet(workSpecRow.tags),
        workSpecRow.outputData,
        data,
        workSpecRow.runAttemptCount,
        workSpecRow.generation,
        workSpecRow.constraints,
        workSpecRow.initialDelay, if (workSpecRow.intervalDuration != 0L) {
          // Periodicity info exists only for a nonzero interval, so one-time work gets null.
          androidx.work.WorkInfo.PeriodicityInfo(workSpecRow.intervalDuration, workSpecRow.flexDuration)
        } else null,
        if (workSpecRow.state == WorkStateValue.ENQUEUED)
          WorkSpecEntity.computeNextRunTime(workSpecRow.state == WorkStateValue.ENQUEUED && workSpecRow.runAttemptCount > 0, workSpecRow.runAttemptCount, workSpecRow.backoffPolicy, workSpecRow.backoffDelay,
          workSpecRow.lastEnqueueTime, workSpecRow.periodCount, workSpecRow.intervalDuration != 0L, workSpecRow.initialDelay, workSpecRow.flexDuration, workSpecRow.intervalDuration, workSpecRow.nextScheduleTimeOverride)
                else Long.MAX_VALUE,
        workSpecRow.stopReason
      )
    }

    return workInfoState
  }
}
