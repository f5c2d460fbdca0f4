/*
 * Suspends until the given UI event has been emitted into the holder's events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SendEventLambda(
  val holder: EventChannelHolder<ScreenState>,
  val event: UiEvent,
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    holder.events.emit(event)
  }
}
