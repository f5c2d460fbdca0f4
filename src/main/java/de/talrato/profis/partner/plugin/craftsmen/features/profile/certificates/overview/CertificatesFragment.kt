/*
 * Hosts the certificates screen. onCreate does the first load, the compose view starts
 * certificatesFlow and renders CertificatesContent, and every later window focus change reloads.
 * The view model comes from the injected factory, so injection must finish before viewModel is
 * first read.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CertificatesViewModel
import unnamed.ComposeSurface
import unnamed.CraftsmenTheme
import unnamed.CraftsmenViewModelFactory

class CertificatesFragment : BaseFragment() {

    /**
     * Used as the view model factory through factoryProducer; reading it before injection makes
     * lateinit throw.
     */
    @Inject
    lateinit var themeState: CraftsmenViewModelFactory

    /** [themeState], the view model factory, under the name the compiled factory lambda (CertificateLazyValue) reads. */
    val viewModelFactory: CraftsmenViewModelFactory get() = themeState

    /**
     * Created on first access (normally the load in onCreate) and scoped to this fragment.
     */
    internal val viewModel by viewModels<CertificatesViewModel>(
        factoryProducer = { themeState }
    )

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { viewModel.certificatesFlow() }

        composeView.setContent {
            ComposeSurface(false) {
                CertificatesContent(fragment = this@CertificatesFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    // Skips the reload on the first focus change, since onCreate already loaded
    private var isFirstFocus = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reloads on any later change, whether focus is gained or lost.
        if (!isFirstFocus) {
            viewModel.load()
        }
        isFirstFocus = false
    }
}
