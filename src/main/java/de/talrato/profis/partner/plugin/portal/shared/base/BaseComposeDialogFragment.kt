/*
 * Base for portal dialogs; message is fixed to the plugin id, and subclasses cannot change it.
 */
package de.talrato.profis.partner.plugin.portal.shared.base

import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment

abstract class BaseComposeDialogFragment : C24ComposeDialogFragment() {

    private val pluginId = "plugin.portal"

    final override val message: String get() = pluginId
}
