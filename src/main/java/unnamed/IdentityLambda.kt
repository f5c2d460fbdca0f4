package unnamed

/** Placement block that places nothing. */
object IdentityLambda : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {

    /**
     * Returns at once, so nothing is placed by this block.
     */
    override fun invoke(p: androidx.compose.ui.layout.Placeable.PlacementScope) {
        return
    }
}
