package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

internal sealed class ActionState {
  var owner: LayoutCoordinates? = null

  /**
   * Only DismissState.Dismissed yields true, unless a subclass overrides this.
   */
  open val isDismissed: Boolean
    get() = this is DismissState.Dismissed

  /** The dismiss states; Dismissed is the one [isDismissed] answers true for. */
  sealed class DismissState : ActionState() {
    object Dismissed : DismissState()
  }
}
