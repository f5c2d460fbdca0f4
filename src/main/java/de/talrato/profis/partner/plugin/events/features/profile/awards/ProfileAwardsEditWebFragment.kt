/*
 * Shows a single-screen webview whose navigator an AwardsEditFactory builds from flag 1 on first
 * access, failing the cast if it returns another type.
 */
package de.talrato.profis.partner.plugin.events.features.profile.awards

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.AwardsEditFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileAwardsEditWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { AwardsEditFactory(DEFAULT_FLAG)() as WebNavigator }
}
