/*
 * Ties an AttachmentHandle to a view's window attachment: attaching calls the handle owner's
 * attach with its target, detaching releases the handle, and reset cancels any earlier reset job,
 * then launches one on the main dispatcher that releases the handle and clears attachment. reset
 * clears session at once, while attachment is cleared only when the launched job runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View

class ViewAttachmentObserver(val view: View) : View.OnAttachStateChangeListener {
    var session: ViewObserverHandle? = null
    var resetJob: ExceptionHandlingJob? = null
    var attachment: AttachmentHandle? = null
    var attached = false

    @Synchronized
    fun reset() {
        var j = this.resetJob
        if (j != null)
            j.cancel(null)
        j = CoroutineBuilders.launchCoroutineDefault(EmptyCoroutineScope.instance, DispatcherHolder.dispatcher.main(), null, {
            // Releases the current attachment on the main dispatcher.
            val handle: AttachmentHandle? = this@ViewAttachmentObserver.attachment
            if (handle != null)
                handle.release()

            this@ViewAttachmentObserver.attachment = null
        }, 2)
        this.resetJob = j
        this.session = null
    }

    override fun onViewAttachedToWindow(view: View) {
        // Without an attachment the callback returns early and attached stays unchanged.
        val handle: AttachmentHandle = this.attachment ?: return
        this.attached = true
        handle.owner.attach(handle.target)
    }

    override fun onViewDetachedFromWindow(view: View) {
        val handle: AttachmentHandle? = this.attachment
        if (handle != null)
            // attachment stays set after this release; only the reset job clears it.
            handle.release()
    }
}
