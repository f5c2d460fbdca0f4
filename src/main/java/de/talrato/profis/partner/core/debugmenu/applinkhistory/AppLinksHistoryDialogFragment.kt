/*
 * Shows a full-screen Compose dialog listing app link history, backed by a view model scoped to
 * this fragment. When the Compose view is created, the view model is refreshed, the screen
 * configurer is applied, and the content is set with the view model's state holder and a search
 * filter bound to this fragment. The window is stretched to full size each time it gains focus,
 * and its dim amount is set on start.
 */
package de.talrato.profis.partner.core.debugmenu.applinkhistory

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.AppLinksHistoryScreen
import unnamed.AppLinksHistoryScreenConfigurer
import unnamed.AppLinksHistorySearchFilter
import unnamed.AppLinksHistoryViewModel
import unnamed.ComposeSurface
import unnamed.LocalColorKeys
import unnamed.ShapeHolder
import unnamed.title

class AppLinksHistoryDialogFragment : C24ComposeDialogFragment() {

    override val message = "plugin.portal"
    override val themeResId = 2132017696
    override val windowAnimationsRes: Int get() = 2132017682

    /**
     * viewModels() scopes the instance to this fragment, so the same view model is reused across
     * configuration changes.
     */
    internal val viewModel: AppLinksHistoryViewModel by viewModels()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The size is only applied when focus is gained, so it is set again each time the dialog
        // window regains focus.
        if (!hasFocus) return

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), so it replaces any dim amount the base class sets. A value of
        // 0.25 dims the content behind the dialog by a quarter.
        dialog?.window?.setDimAmount(0.25f)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // refresh() is requested before setContent, ahead of the first composition that reads
        // viewModel.state.
        viewModel.refresh()
        configureScreen(AppLinksHistoryScreenConfigurer())
        view.setContent {
            ComposeSurface(false) {
                AppLinksHistoryScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColorKeys.current.title, ShapeHolder.Rectangle),
                    stateHolder = viewModel.state,
                    searcher = remember(this@AppLinksHistoryDialogFragment) {
                        // Keyed on the fragment, remember keeps one filter across recompositions
                        // and only builds a new one if the key changes.
                        AppLinksHistorySearchFilter(this@AppLinksHistoryDialogFragment)
                    },
                )
            }
        }
    }

}
