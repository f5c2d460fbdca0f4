/*
 * Pairs a fixed link source with a mutable page number and exposes them as a PageController's
 * pageState and page.
 */
package unnamed

internal class DefaultAppLinkContext(
    private val appLinkSource: LinkSource
) : PageController {
    /**
     * Backing value for page, which starts at 1 rather than 0.
     */
    private var productId = 1

    override var page: Int
        get() = productId
        set(page) {
            this.productId = page
        }

    override val pageState: LinkSource
        get() = appLinkSource

    /**
     * Equality and hashCode both include the current page, so an instance stored in a hashed set
     * or map stops being found after page is set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultAppLinkContext) return false

        if (appLinkSource != other.appLinkSource) return false
        return productId == other.productId
    }

    override fun hashCode(): Int {
        var result = appLinkSource.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultAppLinkContext(appLinkSource=$appLinkSource, productId=$productId)"
    }
}
