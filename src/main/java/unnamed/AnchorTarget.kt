package unnamed

/** The constraint set's JSON object of one reference, which the anchor constraints write into. */
typealias AnchorTarget = androidx.constraintlayout.core.parser.CLObject
