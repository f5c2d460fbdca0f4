package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope

/** The lifecycle-bound coroutine scope of an owner (androidx.lifecycle's lifecycleScope), as the Java-style callers reach it. */
object CoroutineHandleImpl3 {
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerLifecycleScope
}
