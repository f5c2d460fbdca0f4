package unnamed

/** ConstraintLayout-compose's ConstraintSet under the name LayoutMeasurePolicy3 takes it by. */
typealias LayoutSpec = androidx.constraintlayout.compose.ConstraintSet
