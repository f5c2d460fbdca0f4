/*
 * For each gesture, waits on the Initial pass for the first down, even if already consumed, resets
 * stateHolder.title to a zero offset, then reads events until every pointer is released and stores
 * the drag from the down position.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class SubscriptionCollector(private val stateHolder: Ww2) {

    suspend fun collect(scope: ViewHost) {
        coroutineScope {
            scope.awaitEachGestureScope {
                val initialPosition = this.awaitFirstDown(
                    requireUnconsumed = false,
                    initialEventPass = DispatcherMain.Initial
                )

                stateHolder.title.value = Offset2(0L)

                while (true) {
                    val event = awaitPointerEvent(pass = DispatcherMain.Initial)
                    val changes = event.changes
                    if (changes.all { it.isReleased() }) {
                        // Only the first change counts, e.g. down at (10, 20) and release at (40,
                        // 25) give (30, 5).
                        stateHolder.title.value = changes[0].position.minus(initialPosition.position)
                        break
                    }
                }
            }
        }
    }
}
