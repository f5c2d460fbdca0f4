package unnamed

/**
 * Waits for the first frame that comes at least the minimum gap after [frameState].
 */
class FrameWaitLambda(val frameState: FrameData) {

    suspend operator fun invoke(scope: AnimationScope): FrameData {
        // For example, a frame time of 1000 and a gap of 40 wait for a frame at 1040 or later.
        val targetTime = frameState.targetTime + scope.viewConfiguration.doubleTapMinTimeMillis
        var latestFrame: FrameData

        do {
            latestFrame = CoroutineUtils.awaitFrame(scope, 3)
        } while (latestFrame.targetTime < targetTime)

        return latestFrame
    }
}
