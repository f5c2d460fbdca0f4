package unnamed

import androidx.compose.material3.FilterChipDefaults
import androidx.compose.ui.unit.Dp

/** Sizes of the jobs screen. */
object JobsDimens {
    /** The height of a tab of the jobs screen's tab row (Material 3's chip height, 32dp). */
    val defaultSize: Dp = FilterChipDefaults.Height
}
