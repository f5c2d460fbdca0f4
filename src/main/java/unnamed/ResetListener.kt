package unnamed

/**
 * A listener told to reset: the same contract as [Resettable2] (EmptyCallback is its no-op form).
 */
typealias ResetListener = Resettable2
