package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
// In this file LifecycleObserverImpl is the map view's lifecycle observer (state / setState), not the
// package's remembered-scope class of that name.
import unnamed.MapLifecycleEventObserver as LifecycleObserverImpl

/**
 * Made with a map's lifecycle observer, it follows the lifecycle of the window its view is attached to.
 * Made with a recompose scope, it invalidates the given recompose scope whenever the lifecycle resumes.
 */
class MapLifecycleObserver private constructor(
    private val mapObserver: LifecycleObserverImpl?,
    val composeView: Invalidatable?,
) : View.OnAttachStateChangeListener, LifecycleEventObserver {
    constructor(observer: LifecycleObserverImpl) : this(observer, null)

    constructor(composeView: Invalidatable) : this(null, composeView)

    /** Compose's own recompose scope (currentRecomposeScope) is invalidated the same way. */
    constructor(scope: androidx.compose.runtime.RecomposeScope) : this(null, object : Invalidatable {
        override fun invalidate() = scope.invalidate()
    })

    private val observer: LifecycleObserverImpl get() = requireNotNull(mapObserver)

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

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (MotionConfig.reduceMotion) {
                Log2.logDebug("[Lessons] ProfileOverviewMap recomposing")
            }
            // Runs on every resume; the reduce-motion flag only decides whether the debug line is
            // logged.
            composeView?.invalidate()
        }
    }
}
