package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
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
    val currentActivity: Activity?
        @JvmName("currentActivityOrNull") get() = currentActivityRef.value.get()

    fun getCurrentActivity(): Activity? = currentActivity

    /**
     * The current activity when it is a [HostActivity] (every activity of the app is one; its callers
     * read its fragment manager and lifecycle, or hold it as a HostActivity).
     */
    fun currentActivity(): HostActivity? = currentActivity as? HostActivity

    fun current(): Activity? = currentActivity

    fun findActivity(): Activity? = currentActivity

    fun findCurrentActivity(): Activity? = currentActivity

    /** The current activity when it is a FragmentActivity, such as the main activity. */
    fun findNgActivity(): FragmentActivity? = currentActivity as? FragmentActivity

    fun currentBaseActivity(): BaseActivity? = currentActivity as? BaseActivity

    fun getAppCompatActivity(): AppCompatActivity? = currentActivity as? AppCompatActivity

    /**
     * Keeps [currentActivityRef] on the activity last created or resumed, and [foregroundFlag] on
     * whether it is resumed; [ApplicationHolder.initialize] registers it.
     */
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivityRef.value = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            currentActivityRef.value = WeakReference(activity)
            foregroundFlag.value = true
        }

        override fun onActivityPaused(activity: Activity) {
            foregroundFlag.value = false
        }

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivityRef.value.get() === activity) currentActivityRef.value = WeakReference(null)
        }
    }

    /**
     * Starts as null, which is distinct from false.
     */
    val foregroundFlag = FlowFactory.wrap<Boolean?>(null)
}
