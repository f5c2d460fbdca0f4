package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.equipment.ProfileEquipmentEditWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * ProfileEquipmentEditWebFragment's lazy navigator: the app link handler of the equipment edit page, as
 * [IdCertificateUploadFactory] is for the ID certificate upload page.
 */
class EquipmentEditFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = EquipmentEditScreen()
}

/** The equipment edit page's handler: each call creates a new [ProfileEquipmentEditWebFragment]. */
internal class EquipmentEditScreen : WebviewAppLinkHandler() {
    override val key: String = "profile_equipment_edit"

    override fun createFragment(): SingleScreenWebviewFragment = ProfileEquipmentEditWebFragment()
}
