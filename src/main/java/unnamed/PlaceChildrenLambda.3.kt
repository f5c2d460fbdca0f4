package unnamed

/**
 * Shared stateless placement; children measured under it are never positioned.
 */
object PlaceChildrenLambda : (LayoutPlaceable.Placement) -> Unit {
    // Nothing to place.
    override fun invoke(p1: LayoutPlaceable.Placement) {}
}
