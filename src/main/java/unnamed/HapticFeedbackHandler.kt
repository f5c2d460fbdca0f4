package unnamed

/** Performs the selection handles' haptic feedback (HapticFeedbackPerformer: a long press, else a handle move). */
interface HapticFeedbackHandler {
    fun performHaptic()
}
