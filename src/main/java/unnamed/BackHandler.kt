/*
 * Holds back-navigation state for an abstract handler and offers a composable that registers an
 * OnBackPressedCallback with the current dispatcher while it stays in composition. The abstract
 * class keeps an enabled flag and a list of Cancellable entries that cancel() cancels in turn; the
 * composable builds one androidx callback and keeps its enabled state and action current on each
 * recomposition.
 */
package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.activity.BackEventCompat
import java.util.concurrent.CopyOnWriteArrayList

public abstract class BackHandler constructor(enabled: Boolean) {
  public var enabled: Boolean

  internal var enabledCallback: (() -> Unit)?

  internal val cancellables: CopyOnWriteArrayList<Cancellable>

  init {
    this.enabled = enabled
    this.enabledCallback = null
    this.cancellables = CopyOnWriteArrayList<Cancellable>()
  }

  public abstract fun handleOnBackPressed()

  public open fun handleOnBackStarted(backEvent: BackEventCompat) {
  }

  public open fun handleOnBackProgressed(backEvent: BackEventCompat) {
  }

  public open fun handleOnBackCancelled() {
  }

  /**
   * The copy-on-write list iterates a snapshot, so entries removed while cancelling don't break
   * the loop.
   */
  internal final fun cancel() {
    val it = cancellables.iterator()
    while (it.hasNext()) {
      it.next().cancel()
    }
  }
}

@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    // The callback is remembered once, so it reads onBack through this state to call the latest
    // lambda.
    val onBackstate = rememberUpdatedState(onBack)
    val backCallback = remember {
    object : androidx.activity.OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                onBackstate.value.invoke()
            }
        }
    }
    SideEffect {
        backCallback.isEnabled = enabled
    }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        ?: throw IllegalStateException(
            "No OnBackPressedDispatcherOwner was provided via " +
                "LocalOnBackPressedDispatcherOwner"
        )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Registration is redone when the lifecycle owner or dispatcher changes, and the callback is
    // removed when this leaves composition.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}
