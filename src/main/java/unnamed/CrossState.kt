package unnamed

/** How a text selection's start and end relate: start after end (crossed), before it, or equal (collapsed). */
enum class CrossState { CROSSED, NOT_CROSSED, COLLAPSED }

/** [CrossState] under the name the selection handles use. */
typealias CrossStatus = CrossState
