/*
 * Returns the animator to rest: zero offset, anchor key cleared, no longer removing.
 */
package unnamed

internal suspend fun LazyItemAnimator.resetSuspendLambda() {
    offsetAnimatable.snapTo(PackedIntOffset(0L))
    anchorKey = 0L
    isRemoving = false
}
