package unnamed

import unnamed.DismissDirection.EndToStart
import unnamed.DismissDirection.StartToEnd
import unnamed.DismissValue.Default
import unnamed.DismissValue.DismissedToEnd
import unnamed.DismissValue.DismissedToStart

class SwipeToDismissResolver(
    private val onResult: (DismissDirection) -> DismissThreshold
) :
    (DismissValue, DismissValue) -> DismissThreshold {
    /**
     * Maps a value pair to a direction. Any pair with DismissedToEnd gives StartToEnd, and any
     * pair with DismissedToStart gives EndToStart.
     */
    override fun invoke(currentValue: DismissValue, targetValue: DismissValue): DismissThreshold {
        val direction =
            when {
                currentValue == Default && targetValue == Default -> null
                // A pair settled on the same dismissed value still reports that direction.
                currentValue == DismissedToEnd && targetValue == DismissedToEnd -> {
                    StartToEnd
                }

                currentValue == DismissedToStart && targetValue == DismissedToStart -> {
                    EndToStart
                }

                currentValue == Default && targetValue == DismissedToEnd -> {
                    StartToEnd
                }

                currentValue == Default && targetValue == DismissedToStart -> {
                    EndToStart
                }

                // Going back to Default from a dismissed value keeps that value's direction.
                currentValue == DismissedToStart && targetValue == Default -> {
                    EndToStart
                }

                currentValue == DismissedToEnd && targetValue == Default -> {
                    StartToEnd
                }

                else -> null
            }
        // A pair of values without a swipe direction is not expected here and fails.
        return onResult(direction!!)
    }
}
