package unnamed

/**
 * ImageCard's measure policy, built as NetworkAwareContent builds its own (remeasure trigger, measurer,
 * constraint set, helpers-changed flag, in that order): the same policy.
 */
typealias CardMeasurePolicy = FillMeasurePolicy
