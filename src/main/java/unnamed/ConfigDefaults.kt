/*
 * Provides a shared default DelegatingMeasureResult built from null, zero, false and empty values
 * around a MeasureResult that reports no size, plus a composable that remembers a LazyListState
 * across recreation. defaultParams is built once, when the object is first accessed, so every
 * reader gets the same instance.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.layout.MeasureResult

object ConfigDefaults {

    val defaultParams = DelegatingMeasureResult(
        _width = null,
        _height = 0,
        resetOnWidthChange = false,
        blurRadius = 0f,
        origin = object : MeasureResult {
            // Created once per instance, so alignmentLines returns the same empty map on every
            // call.
            val lines = emptyMap<MeasureScope2, Int>()
            override fun width(): Int = 0
            override fun height(): Int = 0
            override fun dispose() {}
            // Returning null means this result places nothing, and dispose has no work to do.
            override fun placement(): ((Any) -> Unit)? = null
            override fun alignmentLines(): Map<MeasureScope2, Int> = lines
        },
        isSlot = false,
        parentScope = CoroutineUtils.createScope(EmptyCoroutineContext),
        selectOwner = AnimationHelpers3.unitScale(),
        layerStrategy = 0,
        layers = { emptyList<Any>() },
        filter = emptyList<Any>(),
        clipMode = 0,
        transformData = 0,
        selectionModel = 0,
        contentAlignment = Orientation.Vertical,
        accessibilityScope = 0,
        paddingDp = 0
    )

    @Composable
    fun rememberState(initialPage: Int = 0): LazyListState {
        // LazyListState.Saver keeps the page across recreation; initialPage applies only when
        // nothing was saved.
        return rememberSaveable (saver = LazyListState.Saver){
            // The first argument is the first visible item index and the scroll offset starts at
            // 0, so initialPage is counted in items.
            LazyListState(initialPage, 0)
        }
    }
}
