package unnamed

/** ConstraintLayout-compose's ConstraintSet under the name the constraint layouts' measure policies take. */
typealias LayoutConfig = androidx.constraintlayout.compose.ConstraintSet
