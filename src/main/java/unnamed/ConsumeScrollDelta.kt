package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Scrolls by [delta] once and stores the distance actually consumed in [consumed] (compose's scrollBy). */
class ConsumeScrollDelta(
	private val consumed: Ref.FloatRef,
	private val delta: Float,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ScrollScope) -> Unit {
	override suspend fun invoke(scope: ScrollScope) {
		consumed.element = scope.scrollBy(delta)
	}
}
