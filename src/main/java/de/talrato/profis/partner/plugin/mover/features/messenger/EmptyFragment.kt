/*
 * Declares a BaseFragment with no behavior of its own, holding an injectable view-model factory
 * and the message "plugin.mover".
 */
package de.talrato.profis.partner.plugin.mover.features.messenger

import de.talrato.profis.partner.plugin.mover.base.BaseFragment
import javax.inject.Inject
import unnamed.ViewModelFactory

class EmptyFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val message: String = "plugin.mover"
}
