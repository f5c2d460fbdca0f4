/*
 * Base for portal bottom sheet dialogs; message is fixed to the plugin id, and subclasses cannot
 * change it.
 */
package de.talrato.profis.partner.plugin.portal.shared.base

import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment

abstract class BaseComposeBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {

    private val pluginId = "plugin.portal"

    final override val message: String get() = pluginId
}
