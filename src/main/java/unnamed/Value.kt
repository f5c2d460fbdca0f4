package unnamed

/**
 * One emission of the badge-count flow (ProviderFlowFactory): all products with badges, together
 * with the stored badge counts.
 */
data class ProductBadgeCounts<P, C>(val products: P, val badgeCount: C)

/** Builds one emission of the badge-count flow, under the name ProviderFlowFactory builds it by. */
fun <P, C> Value(products: P, badgeCount: C): ProductBadgeCounts<P, C> = ProductBadgeCounts(products, badgeCount)

/** A read-only observable value (Compose state), as the text composables read it (`.value`). */
typealias Value<T> = androidx.compose.runtime.State<T>
