package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/**
 * The map view's lifecycle observer (MapLifecycleObserver adds it to the lifecycle of the window the
 * map is attached to, and drops it to CREATED on detach): keeps the lifecycle [state] the map view
 * was last moved to and moves the view one step at a time through MapView's own lifecycle calls
 * (onCreate ... onDestroy), as the Maps SDK asks of an app that hosts a MapView.
 */
open class MapLifecycleEventObserver(private val mapView: MapView) : LifecycleEventObserver {
    /** The lifecycle state the map view is in now. */
    var state: Lifecycle.State = Lifecycle.State.INITIALIZED
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        setState(event.targetState)
    }

    /** Moves the map view up or down, one lifecycle event at a time, until it is in [target]. */
    fun setState(target: Lifecycle.State) {
        while (state != target) {
            val event = if (state < target) Lifecycle.Event.upFrom(state) else Lifecycle.Event.downFrom(state)
            // DESTROYED is final: nothing moves the view out of it.
            if (event == null) return
            dispatch(event)
            state = event.targetState
        }
    }

    private fun dispatch(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            Lifecycle.Event.ON_ANY -> Unit
        }
    }
}
