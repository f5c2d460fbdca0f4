package unnamed

import kotlin.jvm.internal.Ref

/**
 * The controller ResetTimestampsAction resets (there under the flattened name Controller): it resets the shared
 * start and end time cells it is handed.
 */
interface TimestampsController {
    fun reset(startTime: Ref.LongRef, endTime: Ref.LongRef)
}
