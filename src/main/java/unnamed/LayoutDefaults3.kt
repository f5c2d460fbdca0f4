/*
 * Holds a default layout configuration that is built once when the object initializes, and creates
 * a saveable calendar state for composables.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.coroutines.EmptyCoroutineContext

object LayoutDefaults3 {
    val defaultConfig: LineLayoutWrapper
    val defaultScale = 1.0f

    init {
        // An empty measure result: zero width and height, no alignment lines or rulers, and
        // nothing placed.
        val k1 = object : MeasureResult {
            override val alignmentLines: Map<AlignmentLine, Int> =
                emptyMap()

            override val height: Int =
                0

            override val rulers: Nothing? =
                null

            override fun placeChildren() {}

            override val width: Int =
                0

        }
        // Built in init because the empty measure result above must exist first; its coroutine
        // scope is created over an empty coroutine context.
        defaultConfig = LineLayoutWrapper(
            null,
            0,
            false,
            0f,
            k1,
            0f,
            false,
            CoroutineUtils.createScope(EmptyCoroutineContext),
            AnimationHelpers3.unitScale(),
            Constraints2.packed(0, 0, 15),
            emptyList(),
            0,
            0,
            0,
            LayoutOrientation.Vertical,
            0,
            0
        )
    }

    @Composable
    fun createLayout(currentIndex: Int = 0, amountOfPages: Int = 0): CalendarState {
        // rememberSaveable restores the state through CalendarState.Saver across recreation, so
        // the index and page count only seed a freshly created state.
        return rememberSaveable(saver = CalendarState.Saver) {
            CalendarStateFactory(currentIndex, amountOfPages)
        }
    }

}
