/*
 * Keeps lesson navigation items in step with lesson progress counters while the owner is resumed.
 * repeatOnLifecycle runs LessonsLaunchLambda on each resume, which launches a collector of the
 * lessonProgress counters flow. Every emission rewrites each item's count and indicator, and each
 * nested class passes the same state down the chain.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import unnamed.BottomNavigationItem2 as LessonItem
import unnamed.BadgeDisplayMode as IndicatorMode

class LifecycleResumedLambda(
    val lifecycle: LifecycleOwner2,
    val state: ObservableState<List<LessonItem>>
) : suspend (CoroutineScope4) -> Unit {
    override suspend fun invoke(scope: CoroutineScope4) {
        // repeatOnLifecycle cancels the block when the owner drops below RESUMED and starts it
        // again on the next resume, so collection stops while not resumed.
        lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
            block = LessonsLaunchLambda(
                state = state
            )
        )
    }

    class LessonsLaunchLambda(
        val state: ObservableState<List<LessonItem>>
    ) : suspend (CoroutineScope4) -> Unit {
        override suspend fun invoke(scope: CoroutineScope4) {
            // Collection runs in a child launched on the resumed scope, so it ends with that
            // scope.
            Coroutines.launch(
                scope,
                block = LessonsCollectLambda(
                    state = state
                )
            )
        }

        class LessonsCollectLambda(
            val state: ObservableState<List<LessonItem>>
        ) : suspend (CoroutineScope4) -> Unit {
            override suspend fun invoke(scope: CoroutineScope4) {
                val lessonProgressHolder = LessonsPlugin.components().lessonProgress
                Flows.collectEach(lessonProgressHolder.counters, LessonsUpdateLambda(state))
            }

            class LessonsUpdateLambda(
                val state: ObservableState<List<LessonItem>>
            ) : suspend (List<LessonCounter>) -> Unit {
                override suspend fun invoke(counters: List<LessonCounter>) {
                    // Items are matched to counters by lowercased name: an item type named Open
                    // matches a counter named OPEN.
                    for (item in state.value) {
                        val key = item.type.name.lowercase()
                        // If several counters share a name, only the first one is used.
                        val counter = counters.firstOrNull { it.name.lowercase() == key }
                        if (counter != null) {
                            item.count.value = counter.count
                            // Unknown modes fall back to a bubble-only indicator
                            item.indicator.value = IndicatorMode.entries.firstOrNull {
                                // counter.mode is not lowercased, so a mode containing uppercase
                                // letters never matches an entry.
                                it.name.lowercase() == counter.mode
                            } ?: IndicatorMode.BUBBLE_ONLY
                            continue
                        }
                        // Items without a matching counter are reset to zero with no indicator, so
                        // a counter that disappears clears its badge.
                        item.count.value = 0
                        item.indicator.value = null
                    }
                }
            }
        }
    }
}
