package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The lifecycle scope of [owner] (lifecycle-runtime's LifecycleOwner.lifecycleScope), as PostActionHandler launches in it. */
internal fun lifecycleScopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/** The fragment's view lifecycle owner under its lost name (Fragment.getViewLifecycleOwner), as PostActionHandler reads it. */
internal fun Fragment.z(): LifecycleOwner = viewLifecycleOwner

/**
 * The post action: an authorised POST to [postUrl] whose outcome reaches [callbackAdapter] (the mover's
 * [AuthHeaderSender]); a failure to set the call up is the failed result.
 */
internal suspend fun sendPostAction(postUrl: String?, callbackAdapter: ResponseCallbackAdapter): Result<Unit> =
    AuthHeaderSender(postUrl, callbackAdapter).send()
