/*
 * Shows DeprecatedHostContent.content as Compose content after HostActivity's own onCreate has
 * run.
 */
package unnamed

import android.os.Bundle

@Deprecated(message = "migrate to fragment")
class DeprecatedHostActivity: HostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent(DeprecatedHostContent.content)
    }
}
