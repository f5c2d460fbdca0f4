package unnamed

// Runs a fling through the pre- and post-fling hooks of the dispatcher and returns the consumed velocity.
suspend fun RawReceiver.suspendStep(available: FlingVelocity): FlingVelocity {
    val preConsumed = dispatcher.preFling(available)
    val availableForFling = available - preConsumed
    val velocityLeft = fling(availableForFling)
    val postConsumed = dispatcher.postFling(availableForFling - velocityLeft, velocityLeft)
    // Consumed equals what pre-fling took, plus what the fling used, plus what post-fling took.
    return available - (velocityLeft - postConsumed)
}
