package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle

class MapLifecycleObserver(
    private val observer: LifecycleObserverImpl,
) : View.OnAttachStateChangeListener {

    private var lifecycle: Lifecycle? = null

    override fun onViewAttachedToWindow(mapView: View) {
        // Throws when no owner is found for the attached view.
        val owner = OwnerHolder.findOwner(mapView)!!
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(observer)
        this.lifecycle = lifecycle
    }

    override fun onViewDetachedFromWindow(v: View) {
        this.lifecycle?.removeObserver(observer)
        this.lifecycle = null

        val state = observer.state
        // On detach a started or resumed observer drops to CREATED; lower states stay unchanged.
        if (state > Lifecycle.State.CREATED) {
            observer.setState(Lifecycle.State.CREATED)
        }
    }
}
