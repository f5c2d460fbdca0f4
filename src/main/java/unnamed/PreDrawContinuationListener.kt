package unnamed

import android.view.ViewTreeObserver

/**
 * Resumes [continuation] once the size of the view of [requestListener] can be calculated and
 * removes itself from the view's [ViewTreeObserver].
 *
 * @param requestListener source of the view whose size is awaited
 * @param observer [ViewTreeObserver] for a view hierarchy
 * @param continuation a continuation object resumed with the size on [onPreDraw]
 *
 */
internal class PreDrawContinuationListener(
    private val requestListener: ViewSizeRequest,
    private val observer: ViewTreeObserver,
    private val continuation: ResumableContinuation<PixelSize>,
) : ViewTreeObserver.OnPreDrawListener {
    private var isResumed = false

    /**
     * Does nothing until a size is available, and keeps waiting on later frames.
     */
    override fun onPreDraw(): Boolean {
        val dstSize = ViewSizeCalculator.getSize(requestListener)
        if (dstSize != null) {
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                requestListener.view.viewTreeObserver.removeOnPreDrawListener(this)
            }

            // Guards against resuming the continuation twice if a second pre-draw arrives before
            // removal.
            if (!isResumed) {
                isResumed = true
                continuation.resumeWith(Result.success(dstSize))
            }
        }
        // Returning true lets the current frame draw.
        return true
    }
}
