package unnamed

internal class RefreshCallback(
    private val owner: LazyItemAnimator,
    private val target: Long
) : Function1<AnimatableState<PackedIntOffset, AnimationVector2D>, Unit> {

    /**
     * On each callback, stores the current value minus the target, then refreshes the owner's
     * items.
     */
    override fun invoke(animatable: AnimatableState<PackedIntOffset, AnimationVector2D>) {

        val delta = animatable.currentValue - PackedIntOffset(target)

        owner.setOffset(delta)
        owner.itemProvider()

    }

}
