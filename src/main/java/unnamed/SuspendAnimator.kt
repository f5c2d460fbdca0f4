/*
 * Holds three animatables that start at 0, along with swipe state, and runs a suspend sequence in
 * two phases. The first phase launches three MultipleAnimationStarter jobs and waits for all of
 * them, because coroutineScope returns only after its children finish. It then sets isSwiping and
 * suspends on lock. The second phase runs VariantMotionEventsFlow until that job completes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class SuspendAnimator constructor(
    private var spec: SwipeSpec,
    val maxOffset: Float,
    val enabled: Boolean
) {

    val animatedFloat1 = FloatBoundsFactory.createAnimatable(0f)
    val animatedFloat2 = FloatBoundsFactory.createAnimatable(0f)
    val animatedFloat3 = FloatBoundsFactory.createAnimatable(0f)

    private val lock = ChannelCore<Unit>(true)

    private var lastValue: Float? = null
    private var currentSpec: SwipeSpec? = null
    private val isSwiping: MutableState<Boolean> = mutableStateOf(false)
    private val isLocked: MutableState<Boolean> = mutableStateOf(false)

    init {
        lock.awaitValue(null)
    }

    suspend fun animateSequence() {
        coroutineScope {
        val x = launch {
            MultipleAnimationStarter(this@SuspendAnimator).start()
        }
        val y = launch {
            MultipleAnimationStarter(this@SuspendAnimator).start()
        }
        val z = launch {
            MultipleAnimationStarter(this@SuspendAnimator).start()
        }
        }
        // isSwiping is set only after all three starters have completed.
        isSwiping.value = true
        lock.await()

        // The second phase starts only after lock.await returns.
        coroutineScope {
            launch {
                VariantMotionEventsFlow(this@SuspendAnimator).start()
            }
        }
    }
}
