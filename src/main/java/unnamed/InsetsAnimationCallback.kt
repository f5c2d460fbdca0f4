/*
 * Keeps a host ViewTracker's currentImeInsets and stableImeInsets updated and applies insets to
 * it. a stores each incoming insets and always updates currentImeInsets, but it updates
 * stableImeInsets and calls applyInsets only when neither animating nor dispatchPending is set. c
 * raises both flags. b clears them and, when a() is nonzero and insets were stored, updates both
 * values and applies the insets.
 */
package unnamed

import android.os.Build
import android.view.View

internal class InsetsAnimationCallback(private val host: ViewTracker) :
    Oz4.b(if (!host.consumesInsets) 1 else 0),
    View.OnAttachStateChangeListener,
    hs2,
    Runnable {

    private var animating: Boolean = false
    /**
     * Stays set after e clears animating, so a keeps skipping the stable update until b or run
     * clears it.
     */
    private var dispatchPending: Boolean = false
    private var lastInsets: bA4? = null

    override fun c() {
        animating = true
        dispatchPending = true
    }

    override fun e(animation: Oz4.a): Oz4.a {
        animating = false
        return animation
    }

    override fun b(animation: Oz4) {
        animating = false
        dispatchPending = false
        val insets = lastInsets

        if (animation.a() != 0L && insets != null) {
            val bounds = RA4.a(insets.a_4.f(8))
            host.stableImeInsets.update(bounds)
            val finalInsets = RA4.a(insets.a_4.f(8))
            host.currentImeInsets.update(finalInsets)
            ViewTracker.applyInsets(host, insets)
        }

        lastInsets = null
    }

    override fun d(insets: bA4, animations: MutableList<Oz4>): bA4 {
        ViewTracker.applyInsets(host, insets)
        return if (host.consumesInsets) bA4.b else insets
    }

    override fun a(v: View, insets: bA4): bA4 {
        lastInsets = insets
        val bounds = RA4.a(insets.a_4.f(8))
        host.currentImeInsets.update(bounds)

        if (animating) {
            // Only on API 30 does a post run to apply the stored insets; on other levels b applies
            // them.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                v.post(this)
            }
        } else if (!dispatchPending) {
            val finalInsets = RA4.a(insets.a_4.f(8))
            host.stableImeInsets.update(finalInsets)
            ViewTracker.applyInsets(host, insets)
        }

        return if (host.consumesInsets) bA4.b else insets
    }

    override fun onViewAttachedToWindow(v: View) {
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) = Unit

    override fun run() {
        // Returns early if b already ended the animation before the posted run executed.
        if (!animating) return
        animating = false
        dispatchPending = false
        val insets = lastInsets
        if (insets == null) return
        val finalInsets = RA4.a(insets.a_4.f(8))
        host.stableImeInsets.update(finalInsets)
        ViewTracker.applyInsets(host, insets)
        lastInsets = null
    }
}
