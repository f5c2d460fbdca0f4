package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Vertical drags on the sheet's content move the material bottom sheet: a drag that ends
 * downwards collapses it, one that ends upwards expands it. The drags are consumed.
 */
@OptIn(ExperimentalMaterialApi::class)
suspend fun PointerInputScope.handleSheetGestures(state: BottomSheetState) = coroutineScope {
    var total = 0f
    detectVerticalDragGestures(
        onDragStart = { total = 0f },
        onDragEnd = {
            val dragged = total
            launch { if (dragged > 0f) state.collapse() else if (dragged < 0f) state.expand() }
        },
        onVerticalDrag = { change, amount ->
            change.consume()
            total += amount
        }
    )
}
