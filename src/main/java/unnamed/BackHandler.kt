package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.Cancellable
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

  /**
   * These hooks default to doing nothing; only handleOnBackPressed must be overridden.
   */
  public open fun handleOnBackStarted(backEvent: BackEventCompat) {
  }

  public open fun handleOnBackProgressed(backEvent: BackEventCompat) {
  }

  public open fun handleOnBackCancelled() {
  }

  /**
   * The copy-on-write iterator walks a snapshot, so changes to the list during cancel do not break
   * the loop.
   */
  internal final fun cancel() {
    val it = cancellables.iterator()
    while (it.hasNext()) {
      it.next().cancel()
    }
  }
}
