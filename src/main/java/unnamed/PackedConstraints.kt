package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's layout [Constraints] (packed into one Long; maxWidth/maxHeight of the packed form: ConstraintPacked.kt) under the name the measure policies use. */
typealias PackedConstraints = Constraints
