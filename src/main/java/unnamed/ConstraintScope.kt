package unnamed

/** The scope of a ConstraintLayout child's constraint block. */
typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope

/** ConstraintLayout's constrainAs scope under the names other blocks use. */
typealias ConstrainAsScope = androidx.constraintlayout.compose.ConstrainScope

typealias ConstrainBlockScope = androidx.constraintlayout.compose.ConstrainScope
