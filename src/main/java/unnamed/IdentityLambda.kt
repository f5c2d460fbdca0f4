package unnamed

/** Placement block that places nothing. */
object IdentityLambda : (MeasuredPlaceable.Placer) -> Unit {

    /**
     * Returns at once, so nothing is placed by this block.
     */
    override fun invoke(p: MeasuredPlaceable.Placer) {
        return
    }
}
