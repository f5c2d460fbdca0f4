/*
 * Opens each given link with the navigator from the portal plugin's component.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin

class PortalLinkOpener : (String, StringCallback) -> Unit {
	override fun invoke(link: String, callback: StringCallback) {
		PortalPlugin.Companion.component().navigator.openLink(link)
	}

}
