package unnamed

/**
 * One emission of the badge-count flow (ProviderFlowFactory): all products with badges, together
 * with the stored badge counts.
 */
data class Value<P, C>(val products: P, val badgeCount: C)
