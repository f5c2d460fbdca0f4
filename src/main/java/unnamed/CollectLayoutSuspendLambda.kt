/*
 * Collects the tracked constraint flow for a work spec, passing each emitted state to the
 * listener.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

internal suspend fun WorkConstraintsTracker.CollectLayoutSuspendLambda(
    spec: WorkSpec,
    listener: ResultCallback,
) {
    val track = trackConstraints(spec)
    track.collect(CollectorAdapter(listener, spec))
}
