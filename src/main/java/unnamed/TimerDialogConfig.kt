/*
 * Bundles the cancelable flag, timerState and positive-button listener into one value.
 */
package unnamed

class TimerDialogConfig(
  val cancelable: Boolean,
  val timerState: ContentStyle,
  val positiveButtonClickListener: PositiveButtonClickListener,
)
