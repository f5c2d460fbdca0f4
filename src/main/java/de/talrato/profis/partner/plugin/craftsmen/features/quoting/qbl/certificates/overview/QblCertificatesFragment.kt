/*
 * Shows the QBL certificates screen for one pair. onCreate reads the pair id from the fragment
 * arguments, hands it to the PairViewModel and starts loading. If the id is missing or empty, the
 * fragment removes itself instead. Compose then renders the view model's state, and refresh
 * reloads it.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import unnamed.BundleArgumentProperty
import unnamed.CraftsmenTheme
import unnamed.CraftsmenViewModelFactory
import unnamed.PairViewModel
import unnamed.QblCertificatesScreen
import unnamed.isNotNullOrEmpty
import unnamed.popFragmentSafely

class QblCertificatesFragment : BaseFragment() {

    /**
     * Must be assigned before onCreate runs, because the viewModels factory lambda reads it on
     * first access of viewModel; an unassigned lateinit throws there.
     */
    lateinit var repository: CraftsmenViewModelFactory

    /** [repository], the view model factory, under the name the factory lambda reads. */
    val viewModelFactory: CraftsmenViewModelFactory get() = repository

    private val viewModel: PairViewModel by viewModels { repository }

    /**
     * Null when the fragment was created without this argument.
     */
    private var pairPublicId: String? by BundleArgumentProperty(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into a local so the delegated property is read only once.
        val pairPublicId = pairPublicId
        if (pairPublicId.isNotNullOrEmpty()) {
            // Set before load so that loading runs for this pair.
            viewModel.pairId = pairPublicId
            viewModel.load()
        } else {
            // Without a pair id there is nothing to show, so leave once the screen is resumed.
            lifecycleScope.launch { withResumed { this@QblCertificatesFragment.popFragmentSafely() } }
        }
    }

    override fun refresh() {
        // Reloads with the pairId already set in onCreate.
        viewModel.load()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        registerFragmentListeners()
        view.setContent {
            CraftsmenTheme(false) {
                QblCertificatesScreen(viewModel.state)
            }
        }
    }
}
