/*
 * If flag is true, animates sender toward one randomly picked item, waits 100 ms and then clears
 * flag, so later calls do nothing until flag is set again.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay
class PeriodicPickLambda(
    private val flag: MutableValue<Boolean>,
    private val sender: AnimatableState<EW, FloatVector4>,
    private val items: List<EW>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!flag.value) {
            return
        }
        // An empty items list makes first() throw NoSuchElementException.
        val target = items.shuffled().first()
        val spec = AnimationSpecs(100)
        sender.runAnimation(target, spec)
        delay(100L)
        flag.value = false
    }
}
