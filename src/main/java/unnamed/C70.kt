package unnamed

/** Lost name of constraintlayout-compose's ConstraintSet. */
typealias C70 = androidx.constraintlayout.compose.ConstraintSet
