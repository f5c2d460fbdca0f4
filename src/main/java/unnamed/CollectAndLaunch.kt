/*
 * Reads values from the channel and, for each one, launches work in the scope that animates the
 * state toward the newest queued value using startValue's spec, then passes the resulting value to
 * endValue's callback if one is set.
 */
package unnamed

suspend fun collectAndLaunch(
    scope: CoroutineScopeOwner,
    flow: MessageChannel2<Any>,
    action: AnimatableState<Any, *>,
    startValue: MutableValue<MotionSpec>,
    endValue: MutableValue<((Any) -> Unit)?>
) {
    val iterator = flow.iterator()
    while (iterator.hasNext()) {
        val value = iterator.next()
        // Jump to the most recent value if more are already queued
        val checkValue = flow.getBufferedValue().getOrNull() ?: value
        CoroutineBuilders.launchCoroutineDefault(scope, null, null, {
            // Returns early when the state already targets this value, so neither the animation
            // nor the callback runs.
            if (checkValue == action.targetValue) return@launchCoroutineDefault
            action.runAnimation(
                targetValue = checkValue,
                animationSpec = startValue.value
            )
            endValue.value?.invoke(action.value)
        }, 3)
    }
}
