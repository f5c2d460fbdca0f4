package unnamed

/** Compose's layout Constraints, under the name the measure policies give them. */
typealias ConstraintsValue = androidx.compose.ui.unit.Constraints
