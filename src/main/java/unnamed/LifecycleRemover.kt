package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** The effect's onDispose result (LifecycleObserverEffect): takes [observer] off [lifecycle] again. */
fun LifecycleRemover(lifecycle: Lifecycle, observer: LifecycleObserver): LifecycleRemover =
    object : LifecycleRemover {
        override fun dispose() = lifecycle.removeObserver(observer)
    }
