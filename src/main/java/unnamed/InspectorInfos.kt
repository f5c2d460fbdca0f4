package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** Compose's empty inspector info (NoInspectorInfo), under the names the compiled modifiers pass it by. */
object InspectorInfos {
    val none: (InspectorInfo) -> Unit get() = NoInspectorInfo

    val noInspectorInfo: (InspectorInfo) -> Unit get() = NoInspectorInfo
}
