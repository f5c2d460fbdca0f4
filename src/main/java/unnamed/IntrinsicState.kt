package unnamed

/**
 * The insets-like size source that IntrinsicStates.kt combines: IntrinsicDifference (first minus
 * second) and MaxIntrinsicsMerger (the larger of both) take two of them, and the empty one
 * (createEmptyState) is what LazyHolderInitializer hands out as a SizeMeasurePolicy.
 */
typealias IntrinsicState = SizeMeasurePolicy
