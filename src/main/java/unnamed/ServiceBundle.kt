/*
 * Groups three navigation objects, any of which may be null.
 */
package unnamed

class ServiceBundle(
    val client: NavigationLink?,
    val store: NavigationRequest?,
    val config: NavigationTemplates?,
)
