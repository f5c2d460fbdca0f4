package unnamed

/** The overview/form screen step that VisibilityTransitionLambda animates between, by its number (1: the form slides in from below). */
@JvmInline
value class ToOverviewForFormReducer(val step: Int)
