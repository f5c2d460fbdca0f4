/*
 * Runs block whenever the composition's lifecycle emits the given event, attaching the observer
 * while composed and detaching it on disposal.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

@Composable
public fun LifecycleEffect(lifecycleEvent: Lifecycle.Event, block: () -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // remember keeps one observer across recompositions, so it keeps the event and block from the
    // first composition.
    val observer = remember {
        LifecycleEventCallback(lifecycleEvent, block)
    }

    // Keyed on lifecycle, so a new owner detaches the observer from the old lifecycle and attaches
    // it to the new one.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        onDispose { LifecycleObserverRemover(lifecycle, observer).reset() }
    }
}

@Composable
internal fun onResumeEffect(block: () -> Unit) = LifecycleEffect(Lifecycle.Event.ON_RESUME, block)
