/*
 * Waits for a press and release. A release less than 300 ms after the time held in startTime
 * toggles six DiscountHolder progress values between two preset states and reports which one it
 * chose.
 */
package unnamed

import java.time.Instant
import kotlin.jvm.internal.Ref

suspend fun ViewHost.ButtonPressAnimator(
    startTime: Ref.ObjectRef<Instant>,
    dotOne: DiscountHolder,
    dotTwo: DiscountHolder,
    dotThree: DiscountHolder,
    dotFour: DiscountHolder,
    dotFive: DiscountHolder,
    dotSix: DiscountHolder,
    onResult: (isDotCount3: Boolean) -> Unit
) = awaitEachGestureScope(this) {
    awaitPress()
    awaitRelease(MainDispatcher.Main)
    val currentTime = Instant.now()
    val time = startTime.element
    // A second release within 300 ms of the previous one toggles the state.
    if (currentTime.isBefore(time.plusMillis(300L))) {
        // dotOne at 2 or more is reset to 1, 1, 0, 0, 0, 0 with false. Otherwise only the first
        // two become 3, with true.
        if (dotOne.progress >= 2f) {
            dotOne.progress = 1f
            dotTwo.progress = 1f
            dotThree.progress = 0f
            dotFour.progress = 0f
            dotFive.progress = 0f
            dotSix.progress = 0f
            onResult(false)
        } else {
            dotOne.progress = 3f
            dotTwo.progress = 3f
            onResult(true)
        }
    }
    // Updated after every release, toggled or not, so each tap is timed from the previous one.
    startTime.element = Instant.now()
}
