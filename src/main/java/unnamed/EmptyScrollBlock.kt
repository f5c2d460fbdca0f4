package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation

/** A scroll block that scrolls nothing: running it at a priority stops the scroll in progress (compose's stopScroll). */
class EmptyScrollBlock(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
	override suspend fun invoke(scope: ScrollScope) {
	}
}
