package unnamed

/**
 * Adds no members of its own to DrawNodeProvider.
 */
internal interface ExtraLayerScope : DrawNodeProvider
