/*
 * Bundles icon resources created at construction with a BoundedCache of dispatch results keyed by
 * request, built with 16.
 */
package unnamed

class DispatchCache {
    val generator: IconResources = createIconResources()

    val cache = BoundedCache<DispatchRequest, DispatchResult>(16)
}
