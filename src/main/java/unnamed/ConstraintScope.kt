package unnamed

/** The scope of a ConstraintLayout child's constraint block. */
typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
