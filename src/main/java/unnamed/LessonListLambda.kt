/*
 * Fills a lazy list with Int.MAX_VALUE rows. Each row renders LessonListItem with the same stored
 * arguments, including the fixed index, so every row is identical and the item's position is never
 * passed on.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda

class LessonListLambda(
    private val isVideo: State<Float>,
    private val lessonNumber: Int,
    private val backgroundType: Long,
    private val duration: Int,
    private val subscriptionType: ComposableLambda,
    private val index: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(Int.MAX_VALUE) {
            LessonListItem(
                isVideo,
                lessonNumber,
                backgroundType,
                duration,
                subscriptionType,
                index
            )
        }
    }
}
