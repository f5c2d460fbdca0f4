/*
 * Runs queued KeyEventHandler work on the view's thread within each frame's time budget. onData
 * queues a handler and posts run once. run drains the queue while budget remains; if work is left,
 * it waits for the next Choreographer frame, whose doFrame records the frame time and posts run
 * again. Work happens only while isRunning, which onCancel sets, and while the window is visible.
 * onStop clears isRunning and removes both kinds of pending callback.
 */
package unnamed

import android.view.Choreographer
import android.view.View

class FrameDispatcher(val view: View) : DataListener, ActionCallbacks, Runnable, Choreographer.FrameCallback {
    companion object {
        /**
         * Shared by all instances and set only by the first one created.
         */
        var frameIntervalNanos: Long = 0
    }

    var isRunning = false
    var isScheduled = false
    var lastFrameTimeNanos = 0L
    val choreographer: Choreographer

    init {
        choreographer = Choreographer.getInstance()
        if (frameIntervalNanos == 0L) {
            var refreshRate = 60f
            val display = view.display
            if (!view.isInEditMode && display != null && display.refreshRate >= 30) {
                refreshRate = display.refreshRate
            }
            // A 90 Hz display gives 11,111,111 ns. With no display, in edit mode or below 30 Hz,
            // 60 Hz is used instead.
            frameIntervalNanos = (1_000_000_000 / refreshRate).toLong()
        }
    }

    override fun onData(handler: KeyEventHandler) {
        pendingRequests.add(handler)
        if (!isScheduled) {
            isScheduled = true
            view.post(this)
        }
    }

    override fun onStart() {}

    override fun onStop() {
        isRunning = false
        view.removeCallbacks(this)
        choreographer.removeFrameCallback(this)
    }

    override fun doFrame(timeNanos: Long) {
        if (isRunning) {
            lastFrameTimeNanos = timeNanos
            view.post(this)
        }
    }

    override fun onCancel() {
        isRunning = true
    }

    override fun run() {
        if (!pendingRequests.isEmpty() && isScheduled && isRunning && view.windowVisibility == View.VISIBLE) {
            // The budget ends one frame interval after the last recorded frame time.
            val deadline = Deadline(lastFrameTimeNanos + frameIntervalNanos)
            var hasMore = false
            while (pendingRequests.isNotEmpty() && !hasMore) {
                // A handler leaves the queue only when onKey returns false. If it returns true or
                // the budget is spent, the loop stops with that handler still first in line.
                if (deadline.remainingNanos() > 0 && !(pendingRequests[0] as KeyEventHandler).onKey(deadline)) {
                    pendingRequests.removeAt(0)
                } else {
                    hasMore = true
                }
            }
            if (hasMore) {
                choreographer.postFrameCallback(this)
            } else {
                isScheduled = false
            }
        } else {
            isScheduled = false
        }
    }

    class Deadline(val frameTimeNanos: Long) {
        fun remainingNanos(): Long {
            return kotlin.math.max(0L, frameTimeNanos - System.nanoTime())
        }
    }

    val pendingRequests = MutableNodeVector(arrayOfNulls<KeyEventHandler?>(16))
}
