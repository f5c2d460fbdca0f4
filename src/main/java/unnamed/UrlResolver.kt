/*
 * Builds a full link for a tab from a plugin looked up by name. The link is the plugin's URL with
 * the tab's path appended as already encoded, after one leading slash is removed from that path.
 */
package unnamed

import android.net.Uri

fun BottomNavTab.buildUrl(s: String?): String? {
    // A null or empty name returns null before the application is touched.
    return if (s.isNullOrEmpty()) {
        null
    } else {
        // Throws IllegalArgumentException when no application is held, and returns null when the
        // plugin is not found or has no URL; for example, a base ending in /base with path /a/b
        // gives /base/a/b.
        requireNotNull(ApplicationHolder.application).let {
            ((it as CorePluginServicesProvider).corePluginServices() as CorePluginServices)
                .pluginRegistry.find(s)?.url?.let { url ->
                    Uri
                        .parse(url)
                        ?.buildUpon()
                        ?.appendEncodedPath(path.removePrefix(prefix = "/"))
                        ?.toString()
                }
        }
    }
}
