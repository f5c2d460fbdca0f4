package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Pull-to-refresh over the requests inbox's list (SectionedList): a downward drag left over at the list's top
 * adds to [pullOffset], an upward drag first takes it back, and on release a pull past the trigger distance
 * (RefreshDefaults.RefreshTriggerDistance, Material's 80 dp) calls [onRefresh]; the pull then goes back to 0.
 * The paging itself is done apart (InboxListState's shouldLoadMore / observeLoadMore).
 */
class ListNestedScrollConnection(
    private val lazyListState: LazyListState,
    private val pullOffset: MutableFloatState,
    private val onRefresh: () -> Unit,
) : NestedScrollConnection {

    /** The trigger distance in pixels at the display's density. */
    private val threshold: Float
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            RefreshDefaults.RefreshTriggerDistance.value,
            Resources.getSystem().displayMetrics,
        )

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val pulled = pullOffset.floatValue
        if (source == NestedScrollSource.UserInput && available.y < 0f && pulled > 0f) {
            // An upward drag while pulled: give the pull back before the list scrolls.
            val taken = maxOf(available.y, -pulled)
            pullOffset.floatValue = pulled + taken
            return Offset(0f, taken)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput && available.y > 0f && !lazyListState.canScrollBackward) {
            // A downward drag the list could not take: it is at its top, so this is a pull.
            pullOffset.floatValue += available.y
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val pulled = pullOffset.floatValue
        if (pulled >= threshold) {
            onRefresh()
        }
        pullOffset.floatValue = 0f
        // As Material's pull refresh: a release while pulled takes a downward fling; an upward one goes on to the list.
        return if (pulled > 0f && available.y >= 0f) Velocity(0f, available.y) else Velocity.Zero
    }
}
