package de.talrato.profis.partner.plugin.mover.features.messenger

import de.talrato.profis.partner.plugin.mover.base.BaseFragment

/**
 * Declares nothing beyond the plugin message value "plugin.mover".
 */
class EmptyFragment : BaseFragment() {
    override val message: String = "plugin.mover"
}
