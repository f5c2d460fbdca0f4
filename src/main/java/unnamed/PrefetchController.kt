/*
 * Prefetches the line of items next to the visible ones in the scroll direction. onDrawn picks
 * that line from the scroll delta, schedules one measurement job for each pair the measure
 * result's provider returns for it, and resumes the jobs once a size check against the delta
 * passes. onChanged cancels the jobs when a new layout no longer puts the prefetched line beside
 * the visible items. currentIndex, lastReverse and pendingJobs carry the state between these
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot as LoadToken

class PrefetchController(val count : Int) : ContentCallback
{
    // Line being prefetched, or -1 when none; onChanged does nothing while it is -1.
    var currentIndex = -1
    // Subscriptions for the prefetched line, starting with room for 16; emptied whenever the
    // target line changes or is dropped.
    val pendingJobs = MutableNodeVector<Subscription>(arrayOfNulls<Subscription>(16))
    // True when the last prefetch came from a negative delta, meaning the line after the last
    // visible item.
    var lastReverse = false

    // Reports count consecutive steps from index: index 10 with count 3 reports 10, 11 and 12;
    // count 0 reports none.
    override fun onPositioned(listener: StepListener, index: Int) {
        for (step in 0 until count) {
            listener.onStepChanged(index + step)
        }

    }

    // Recomputes the expected line from the visible items in the stored direction; if it no longer
    // equals currentIndex, every job is cancelled and currentIndex returns to -1. An empty item
    // list leaves everything as it is.
    override fun onChanged(result: DelegatingMeasureResult) {
        val index = this.currentIndex
        if (index != -1) {
            val items = result.items
            if (!items.isEmpty()) {
                var lineIndex: Int
                if (this.lastReverse) {
                    val orientation = result.orientation
                    val last = items.last()
                    lineIndex =
                        if (orientation == AxisOrientation.Vertical) last.row else last.column
                    lineIndex += 1
                } else {
                    val orientation = result.orientation
                    val first = items.first()
                    lineIndex =
                        if (orientation == AxisOrientation.Vertical) first.row else first.column
                    lineIndex -= 1
                }

                // Example: going forward with first visible row 5 expects 4; if row 7 becomes
                // first, the expected 6 differs from 4 and the jobs are cancelled.
                if (index != lineIndex) {
                    this.currentIndex = -1
                    val jobs = this.pendingJobs
                    val size = jobs.size
                    if (size > 0) {
                        var i: Int = 0
                        val content = jobs.content

                        do {
                            (content[i] as Subscription).cancel()
                            ++i
                        } while (i < size)
                    }

                    jobs.clear()
                }
            }
        }

    }

    // A negative delta targets the line after the last visible item, otherwise the line before the
    // first; nothing happens with no visible items or a neighbouring item index outside 0 until
    // pageCount.
    override fun onDrawn(scope: Scope, delta: Float, snapshot: ListingSnapshot) {
        if (!snapshot.items.isEmpty()) {
            val lineIndex: Int
            val reverse: Boolean = delta < 0.0F
            val itemIndex: Int
            if (reverse) {
                val last = snapshot.items.last()
                val line: Int =
                    if (snapshot.orientation == AxisOrientation.Vertical) last.row else last.column

                lineIndex = line + 1
                itemIndex = snapshot.items.last().index + 1
            } else {
                val first = snapshot.items.first()
                val line: Int
                if (snapshot.orientation == AxisOrientation.Vertical) {
                    line = first.row
                } else {
                    line = first.column
                }

                lineIndex = line - 1
                itemIndex = snapshot.items.first().index - 1
            }

            // Example: first visible item index 0 with a positive delta gives -1, so nothing is
            // prefetched at the start.
            if (itemIndex >= 0 && itemIndex < snapshot.pageCount) {
                val current: Int = this.currentIndex
                val jobs = this.pendingJobs
                // Schedules only for a new, non-negative line; later frames toward the same line
                // go straight to the resume check.
                if (lineIndex != current && lineIndex >= 0) {
                    // On a direction change the old jobs are cancelled; otherwise they are only
                    // removed from the vector by the clear below.
                    if (this.lastReverse != reverse) {
                        val size = jobs.size
                        if (size > 0) {
                            var i: Int = 0
                            val content = jobs.content

                            do {
                                (content[i] as Subscription).cancel()
                                ++i
                            } while (i < size)
                        }
                    }

                    this.lastReverse = reverse
                    this.currentIndex = lineIndex
                    jobs.clear()
                    val scheduled = ArrayList<Subscription>()
                    val layoutState = scope.layoutState
                    val token = LoadToken.Companion.current()
                    val observer = if (token != null) token.readObserver else null

                    // Reads the current measure result without registering a state read.
                    val previous = LoadToken.Companion.begin(token)
                    try {
                        // The provider maps a line index to pairs of item index and packed
                        // constraints; each pair becomes one scheduled job.
                        val lines =
                            (layoutState.measureResultState.value as DelegatingMeasureResult).provider
                                .invoke(lineIndex) as List<*>
                        val size = lines.size
                        for (i in 0 until size) {
                            val pair = lines[i] as Pair<*, *>
                            scheduled.add(
                                layoutState.measurer
                                    .schedule((pair.first as Number).toInt(),
                                        (pair.second as PackedConstraints).value)
                            )
                        }
                    } finally {
                        // Restores the previous snapshot and read observer even when the provider
                        // or scheduling throws.
                        LoadToken.Companion.end(token, previous, observer)
                    }

                    // Jobs are added only after the snapshot has been ended.
                    jobs.addAll(jobs.size, scheduled)
                }

                if (reverse) {
                    val last = snapshot.items.last()
                    val mainAxisSize: Int
                    if (snapshot.orientation == AxisOrientation.Vertical) {
                        // last.size packs two Ints: the low 32 bits are used on a vertical axis,
                        // the high 32 bits otherwise.
                        mainAxisSize = (last.size and 0xffffffffL).toInt()
                    } else {
                        mainAxisSize = (last.size shr 32).toInt()
                    }
                    val pageSize = snapshot.pageSize

                    // Example: 500 + 100 + 0 - 550 = 50; a delta of -60 gives 50 < 60, so the jobs
                    // resume, while -40 would not.
                    if (axisSizeOnMainAxis(last, snapshot.orientation) + mainAxisSize + pageSize - snapshot.lastVisibleIndex < -delta) {
                        val size = jobs.size
                        if (size > 0) {
                            var i: Int = 0
                            val content = jobs.content

                            do {
                                (content[i] as Subscription).resume()
                                ++i
                            } while (i < size)
                        }
                    }
                } else {
                    val first = snapshot.items.first()
                    // Example: spanCount 20 minus 30 is -10, below a delta of 5, so the jobs
                    // resume.
                    if (snapshot.spanCount - axisSizeOnMainAxis(first, snapshot.orientation) < delta) {
                        val size = jobs.size
                        if (size > 0) {
                            var i: Int = 0
                            val content = jobs.content

                            do {
                                (content[i] as Subscription).resume()
                                ++i
                            } while (i < size)
                        }
                    }
                }
            }
        }

    }
}
