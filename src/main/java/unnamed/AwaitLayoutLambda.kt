package unnamed

import android.view.View
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LayoutChangeProducer(val activity: HostActivity) {

  suspend operator fun invoke(scope: ProducerScope<Unit>) {
    val content: View = ActivityCompat.requireViewById(activity, android.R.id.content)

    val listener = KeyboardVisibilityListener(content, activity) {
      // trySend never suspends the layout callback. It fails instead when the channel cannot
      // accept.
      scope.trySend(Unit)
    }

    content.viewTreeObserver.addOnGlobalLayoutListener(listener)

    // Keeps the producer open until the channel closes, then unregisters the listener.
    scope.awaitClose {
      listener.unregister()
    }
  }

}

/**
 * The keyboard visibility producer of a callback flow: on each global layout of [activity]'s
 * content it sends whether the keyboard shows, until the channel closes.
 */
class AwaitLayoutLambda(
  val activity: HostActivity2,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Boolean>) -> Unit {

  override suspend fun invoke(scope: ProducerScope<Boolean>) {
    val content: View = ActivityCompat.requireViewById(activity, android.R.id.content)
    val listener = KeyboardVisibilityListener(content, activity) { isVisible ->
      scope.trySend(isVisible)
    }
    content.viewTreeObserver.addOnGlobalLayoutListener(listener)
    scope.awaitClose {
      listener.unregister()
    }
  }
}
