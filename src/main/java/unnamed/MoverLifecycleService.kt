/*
 * A Service that is also a LifecycleOwner. It reports each callback to ServiceLifecycleDispatcher
 * before the super call, so observers receive the matching lifecycle events. Subclasses overriding
 * onCreate or onDestroy must call super to keep those events flowing.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ServiceLifecycleDispatcher

open class MoverLifecycleService : Service(), LifecycleOwner2, androidx.lifecycle.LifecycleOwner {
    private val dispatcher = ServiceLifecycleDispatcher(this)

    @Deprecated("Deprecated in Java")
    final override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    /**
     * The bind event is still dispatched, but no binder is returned. Because the method is final,
     * subclasses cannot offer binding.
     */
    final override fun onBind(intent: Intent): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    final override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle
}
