/*
 * A Modifier node that, while tracking is on, holds a handle acquired from the HandleProvider it
 * reads during a snapshot observation. onReady acquires a fresh handle, and detaching or switching
 * tracking off releases it.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class TrackingModifierNode : Modifier.Node(), ExtraLayerScope, CallbackListener {
    var tracking: Boolean = false
    var trackingHandle: HandleProvider.Handle? = null

    /**
     * Returns false so Compose does not invalidate this node on its own when its modifier element
     * is updated.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onDetach() {
        this.trackingHandle?.release()
        this.trackingHandle = null
    }

    override fun onReady() {
        val callback = Ref.ObjectRef<HandleProvider?>()
        observeSnapshot(this, HandleProviderReader(callback, this))
        val handle = callback.element
        // Only while tracking is on, any held handle is released before a new one is acquired, so
        // a re-read provider never leaves two handles held.
        if (this.tracking) {
            this.trackingHandle?.release()
            this.trackingHandle = handle?.acquire()
        }
    }

    fun `switch`(isTracking: Boolean) {
        if (isTracking) {
            val callback = Ref.ObjectRef<HandleProvider?>()
            observeSnapshot(this, HandleProviderReader(callback, this))
            this.trackingHandle = callback.element?.acquire()
        } else {
            this.trackingHandle?.release()
            this.trackingHandle = null
        }
        // Set after the handle work, so later onReady calls re-acquire only while tracking stays
        // on.
        this.tracking = isTracking
    }

}
