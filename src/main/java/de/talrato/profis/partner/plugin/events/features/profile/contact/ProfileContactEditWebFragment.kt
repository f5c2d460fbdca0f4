/*
 * Shows a single-screen webview whose navigator a ContactEditFactory builds from flag 1 the first
 * time navigator is read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.contact

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.ContactEditFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileContactEditWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { ContactEditFactory(DEFAULT_FLAG)() as WebNavigator }

}
