/*
 * `PageController` whose `page` reads and writes `productId`, which starts at 1, and whose
 * `pageState` is `appLinkSource`.
 */
package unnamed

internal class PreCheckAppLinkContext(@JvmField val appLinkSource: LinkSource) : PageController {
    @JvmField
    var productId: Int = 1

    override var page: Int
        get() = productId
        set(value) {
            productId = value
        }

    override val pageState get() = appLinkSource

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PreCheckAppLinkContext -> false
        // Sources are compared by identity, not by `equals`, so equal but distinct sources make
        // contexts unequal.
        appLinkSource !== other.appLinkSource -> false
        productId != other.productId -> false
        else -> true
    }

    override fun hashCode() = appLinkSource.hashCode() * 31 + productId

    override fun toString(): String = "PreCheckAppLinkContext(appLinkSource=$appLinkSource, productId=$productId)"
}
