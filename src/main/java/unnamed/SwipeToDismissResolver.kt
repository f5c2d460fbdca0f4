/*
 * Turns a pair of dismiss values into a threshold by first deriving a swipe direction, then asking
 * onResult for that direction's threshold. The direction comes from whichever of the two values is
 * a dismissed state: a DismissedToEnd value yields StartToEnd, and a DismissedToStart value yields
 * EndToStart.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.DismissDirection.EndToStart
import androidx.compose.material.DismissDirection.StartToEnd
import androidx.compose.material.DismissValue.Default
import androidx.compose.material.DismissValue.DismissedToEnd
import androidx.compose.material.DismissValue.DismissedToStart

class SwipeToDismissResolver(
    private val onResult: (DismissDirection) -> DismissThreshold
) :
    (DismissValue, DismissValue) -> DismissThreshold {
    override fun invoke(currentValue: DismissValue, targetValue: DismissValue): DismissThreshold {
        val direction =
            when {
                // Both values at rest give no direction. So does a mix of DismissedToEnd and
                // DismissedToStart, which reaches the else branch.
                currentValue == Default && targetValue == Default -> null
                currentValue == DismissedToEnd && targetValue == DismissedToEnd -> {
                    StartToEnd
                }

                currentValue == DismissedToStart && targetValue == DismissedToStart -> {
                    EndToStart
                }

                // For example, current Default with target DismissedToEnd is a swipe toward the
                // end, so StartToEnd is passed on.
                currentValue == Default && targetValue == DismissedToEnd -> {
                    StartToEnd
                }

                currentValue == Default && targetValue == DismissedToStart -> {
                    EndToStart
                }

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
