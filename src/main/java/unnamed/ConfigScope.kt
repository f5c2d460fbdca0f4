package unnamed

import androidx.compose.ui.platform.InspectorInfo

/** The inspector's record of a modifier (name, value, properties) that a [ConfigurableBuilder] fills. */
typealias ConfigScope = InspectorInfo
