/*
 * Forwards each offset's packed value to the listener's onSeek; the job argument is not read.
 */
package unnamed

import kotlinx.coroutines.Job

class OffsetUpdateLambda2(private val manager: ProgressListener) : (Job, Offset2) -> Unit {
    override fun invoke(p1: Job, p2: Offset2) {
        manager.onSeek(p2.packedValue)
    }
}
