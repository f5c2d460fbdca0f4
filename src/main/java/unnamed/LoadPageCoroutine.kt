package unnamed

import java.util.concurrent.CancellationException

internal suspend fun LazyItemAnimator.loadPage(
    placementSpring: TypedProvider<PackedIntOffset>,
    offset: Long
) {

    try {

        val currentOffset = offsetAnimatable
        // an interrupted animation keeps a spring spec, any other spec falls back to the default one
        val spring = if (currentOffset.isRunningState.value) {
            if (placementSpring is SpringSpec<PackedIntOffset>) {
                placementSpring
            } else {
                AnimationSpecs.fadeSpec
            }
        } else placementSpring
        // A stopped animation first jumps to the requested offset so the run starts there; a
        // running one continues from its current value.
        if (!currentOffset.isRunningState.value) {
            currentOffset.snapTo(PackedIntOffset(offset))
            itemProvider()
        }
        val target = currentOffset.currentValue - PackedIntOffset(offset)


        // The callback gets the target so each update stores the offset relative to it.
        currentOffset.runAnimation(
            target,
            spring,
            block = RefreshCallback(this, packIntPair(target.x, target.y))
        )

        // Both flags are cleared only when the animation runs to completion.
        setRemoving(false)
        isPlaced = false

    } catch (e: CancellationException) {
        // a cancelled animation leaves the flags untouched
    }

}
