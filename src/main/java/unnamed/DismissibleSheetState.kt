package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * A material3 sheet state as the back handlers call it: whether it shows, and hiding it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DismissibleSheetState(private val state: SheetState) {
    fun isVisible(): Boolean = state.isVisible

    suspend fun hide() = state.hide()
}
