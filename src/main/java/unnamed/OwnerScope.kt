package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's lifecycle coroutine scope, under the name the bottom sheets launch on. */
val LifecycleOwner.ownerScope: LifecycleCoroutineScope get() = lifecycleScope
