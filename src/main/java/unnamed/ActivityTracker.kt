package unnamed

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

object ActivityTracker {

    val onCreateQueue = ConcurrentLinkedQueue<CreateListener>()
    val onStartQueue = ConcurrentLinkedQueue<StartListener>()
    val onResumeQueue = ConcurrentLinkedQueue<Task>()
    val onPauseQueue = ConcurrentLinkedQueue<PauseListener>()
    val onStopQueue = ConcurrentLinkedQueue<StopListener>()
    val onDestroyQueue = ConcurrentLinkedQueue<DestroyListener>()

    /**
     * Held weakly, so currentActivity becomes null once the activity is collected.
     */
    val currentActivityRef = FlowFactory.wrap<WeakReference<Activity>>(WeakReference(null))
    val currentActivity: Activity? get() = currentActivityRef.value.get()

    /**
     * Starts as null, which is distinct from false.
     */
    val foregroundFlag = FlowFactory.wrap<Boolean?>(null)
}
