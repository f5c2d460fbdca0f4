package unnamed

/**
 * The product ids of an app link's page (PageController.page) that AppLinkFactory replaces by the
 * link's own product id (its description's, else its plugin's, else 1): the default product 1,
 * which a link description also takes when it names none.
 */
object ProductConfig {
    @JvmField
    val alwaysAllowed: Set<Int> = setOf(1)
}
