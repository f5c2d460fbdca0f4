@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.snapshots.Snapshot

/** Compose's state snapshot, under the name the prefetch and snapshot-flow code use. */
typealias LoadToken = Snapshot

/** This thread's snapshot, or null outside one. */
fun Snapshot.Companion.current(): Snapshot? = currentThreadSnapshot

/** Enters [snapshot] without its read observer (Snapshot.withoutReadObservation's first step); gives the previous one. */
fun Snapshot.Companion.begin(snapshot: Snapshot?): Snapshot = makeCurrentNonObservable(snapshot)

/** Leaves the non-observing snapshot that [begin] entered, restoring [snapshot] with its [observer]. */
fun Snapshot.Companion.end(snapshot: Snapshot?, previous: Snapshot, observer: ((Any) -> Unit)?) =
    restoreNonObservable(snapshot, previous, observer)

/** Makes [previous] this thread's snapshot again. */
fun Snapshot.Companion.restore(previous: Snapshot?) = restoreCurrent(previous)

/** Makes this snapshot current; gives the one it replaced. */
fun Snapshot.enter(): Snapshot? = makeCurrent()
