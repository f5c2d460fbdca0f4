/*
 * A route key whose key is always the fixed string welcome.
 */
package unnamed

class WelcomeRouteKey : RouteKey {
    override val key: String
        get() = "welcome"
}
