/*
 * Checks a URL against the current URL rules: exact URLs, trusted hosts, prefixes and paths, each
 * returning early on a match. A URL none of them allow logs UrlWarningEvent if external, otherwise
 * UrlInfoEvent, and only when core logging is enabled.
 */
package unnamed

import android.net.Uri

object UrlHandler {

	fun handleUrl(url: String) {
		if (url in urlConfig().exactUrls) return

		val host = Uri.parse(url).host
		if (host in urlConfig().trustedHosts) return

		if (urlConfig().allowedPrefixes.any { url.W(it) } ) return

		val uri = Uri.parse(url)
		if (uri.matchesAnyPath(urlConfig().allowedPaths)) return

		if (url.isExternalUrl()) {
			val event = UrlWarningEvent(url)
			if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
				AppLogger.logEvent(event)
			}
		} else {
			val event = UrlInfoEvent(url)
			if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.instance)) {
				AppLogger.logEvent(event)
			}
		}
	}

	private fun urlConfig() =
		(requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).services().config.current().urlRules
}
