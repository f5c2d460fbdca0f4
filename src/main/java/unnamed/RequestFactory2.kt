/*
 * Builds a link description from a URI and app-link context, or null.
 */
package unnamed

import java.net.URI

interface RequestFactory2 {
    fun create(uri: URI, appLinkContext: AppLinkContext): LinkDescription?
}
