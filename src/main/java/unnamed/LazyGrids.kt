package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's lazy grids in their compiled call form, as the upload card's image grid (SwipeCardContent) calls them. */
object LazyGrids {
    /**
     * Foundation's LazyVerticalGrid in its compiled form (the ten arguments, then the composer, the changed flags and
     * the defaults mask): hands on to the composable through a composable lambda run with the given composer, as
     * AnimatedVisibilityCompiled does. A set bit n of [defaults] takes LazyVerticalGrid's default for argument n
     * (1 modifier, 2 state, 3 contentPadding, 4 reverseLayout, 5 verticalArrangement, 6 horizontalArrangement,
     * 7 flingBehavior, 8 userScrollEnabled); [content] is the grid's LazyGridScope block.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val call: @Composable () -> Unit = {
            val reverse = if (defaults and 16 != 0) false else reverseLayout
            LazyVerticalGrid(
                columns = columns,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 4 != 0 || state == null) rememberLazyGridState() else state,
                contentPadding = if (defaults and 8 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 32 != 0 || verticalArrangement == null) {
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else {
                    verticalArrangement
                },
                horizontalArrangement = if (defaults and 64 != 0 || horizontalArrangement == null) {
                    Arrangement.Start
                } else {
                    horizontalArrangement
                },
                flingBehavior = if (defaults and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled,
                content = content as LazyGridScope.() -> Unit,
            )
        }
        (call as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
