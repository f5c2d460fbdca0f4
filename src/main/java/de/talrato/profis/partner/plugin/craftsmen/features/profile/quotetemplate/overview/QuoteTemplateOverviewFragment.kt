/*
 * Hosts the quote template overview in a themed Compose surface with no toolbar; the view model
 * comes from the injected factory. After the content is set, the view model is told onViewCreated
 * and then onContentSet.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.QuoteTemplateOverviewViewModel

class QuoteTemplateOverviewFragment : BaseFragment() {

    /**
     * Must be assigned before viewModel is first read, because the viewModels lambda reads it at
     * that point; otherwise lateinit access throws.
     */
    lateinit var factory: CraftsmenViewModelFactory

    val viewModel: QuoteTemplateOverviewViewModel by viewModels { factory }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        composeView.setContent {
            ComposeSurface.Themed(includeToolbar = false) {
                OverviewContent(this@QuoteTemplateOverviewFragment)
            }
        }
        viewModel.onViewCreated()
        viewModel.onContentSet()
    }
}
