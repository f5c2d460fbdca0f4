/*
 * Shows a single-screen webview whose navigator an EquipmentEditFactory builds from flag 1, once,
 * on first access, failing if not a WebNavigator.
 */
package de.talrato.profis.partner.plugin.events.features.profile.equipment

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.EquipmentEditFactory
import unnamed.WebNavigator

private const val DEFAULT_FLAG = 1
internal class ProfileEquipmentEditWebFragment : SingleScreenWebviewFragment() {

    override val navigator: WebNavigator by lazy { EquipmentEditFactory(DEFAULT_FLAG)() as WebNavigator }


}
