/*
 * Shows a single-screen webview whose navigator is built lazily by invoking a DeleteServiceFactory
 * made with flag 1, then cast to WebNavigator.
 */
package de.talrato.profis.partner.plugin.events.features.profile.deleteService

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.DeleteServiceFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileDeleteServiceWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { DeleteServiceFactory(DEFAULT_FLAG)() as WebNavigator }
}
