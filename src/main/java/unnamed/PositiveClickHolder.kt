/*
 * Holds a positive-button click callback that takes a Boolean argument.
 */
package unnamed

class PositiveClickHolder(
    val positiveButtonClickListener: (Boolean) -> Unit
)
