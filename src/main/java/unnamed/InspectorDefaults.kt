package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** The inspector information of composed modifiers that tell the layout inspector nothing (Compose's NoInspectorInfo). */
object InspectorDefaults {
    val none: InspectorInfo.() -> Unit = NoInspectorInfo
}
