package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence

/** Compose's [InspectorInfo] (a modifier's inspectable properties) under the name its lambdas use. */
typealias SemanticsScope = InspectorInfo

/** The inspector's properties under their lost name. */
val InspectorInfo.items: ValueElementSequence get() = properties

/** Sets the property [name] to [value]. */
fun ValueElementSequence.addItem(value: Any?, name: String) = set(name, value)
