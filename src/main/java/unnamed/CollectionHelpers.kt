package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import kotlin.collections.emptyList

object CollectionHelpers {
    val emptyItems: List<PathNodeType> = emptyList()

    // A missing holder counts, as does one whose mode is 5 or 3.
    fun isSkippableItem(hw: ColorFilter?): Boolean = when {
        hw is BlendModeColorFilter -> hw.blendMode == BlendMode.SrcIn || hw.blendMode == BlendMode.SrcOver
        hw == null -> true
        else -> false
    }
}
