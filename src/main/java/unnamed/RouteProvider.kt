package unnamed

/**
 * A screen that names the route item it shows; the navigation log lines print it next to the
 * screen's class name (null for screens that are no RouteProvider).
 */
interface RouteProvider {
    val itemIdentifier: String?
}
