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
