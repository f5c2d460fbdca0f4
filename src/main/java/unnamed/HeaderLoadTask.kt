package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The lessons header's launched effect (LessonsComposables, run by Effects.launchedEffect as
 * `suspend CoroutineScope.() -> Unit`): fills the header's avatar url [imageUrl] for [lifecycle],
 * as its twin ContactSupportCard runs `loadSupportAvatar(contactSource, avatarUrl)`.
 */
class HeaderLoadTask(
    private val lifecycle: LifecycleOwner,
    private val imageUrl: MutableStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSupportAvatar(lifecycle, imageUrl)
}
