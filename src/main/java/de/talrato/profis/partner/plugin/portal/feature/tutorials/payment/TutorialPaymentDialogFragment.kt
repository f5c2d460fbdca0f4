/*
 * Presents the tutorial payment flow as a full-screen dialog. After base setup and a
 * TutorialPaymentScreenConfigurator, it draws a bottomSheet from the view model's uiState on a
 * background-coloured surface, and closing the sheet calls the fragment's dismiss. The same
 * uiState drives back handling in isActive, so content and back steps share one state.
 */
package de.talrato.profis.partner.plugin.portal.feature.tutorials.payment

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeDialogFragment
import unnamed.LocalPortalColors
import unnamed.PortalSurface
import unnamed.TutorialPaymentScreenConfigurator
import unnamed.TutorialPaymentViewModel
import unnamed.bottomInset
import unnamed.bottomSheet
import unnamed.pxToDp

internal class TutorialPaymentDialogFragment : BaseComposeDialogFragment() {
    override val areGesturesEnabled: Boolean = true

    /**
     * Built with the default factory, unlike the account-removal fragment, which needs an injected
     * one.
     */
    private val viewModel by viewModels<TutorialPaymentViewModel>()

    // style resource
    override val windowAnimationsRes: Int = 2132017537

    // style resource
    override val themeResId: Int get() {
        return 2132017527
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(TutorialPaymentScreenConfigurator())

        view.setContent {
            PortalSurface(false) {
                val modifier = Modifier.background(color = LocalPortalColors.current.background, shape = RectangleShape)
                val context = LocalContext.current

                bottomSheet(
                        modifier = modifier
                                .padding(bottom = context.bottomInset.pxToDp()),
                        spec = viewModel.uiState,
                        dismissCallback = ::dismiss
                )
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The layout is reapplied only when focus is gained; losing focus leaves the window size
        // as it is.
        if (!hasFocus) return

        // Stretch the dialog window over the whole screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns true only when canGoBack exists and returns true, and only after running goBack. A
     * null canGoBack or a false result returns false without calling goBack.
     */
    override fun isActive(): Boolean =
            if (viewModel.uiState.canGoBack?.invoke() == true) {
                viewModel.uiState.goBack?.invoke()
                true
            } else {
                false
            }
}
