package unnamed

/**
 * Holds the draw callback that DispatchLambda5 hands its captured [DensityScope] to.
 */
interface DrawHost {
    val callback: (DensityScope) -> Unit
}
