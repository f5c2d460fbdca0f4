package unnamed

/** The constraint set that a constraint layout's measure policy hands to its measurer (ItemConsumer.sizeFor). */
typealias SizingConfig = androidx.constraintlayout.compose.ConstraintSet
