/*
 * Shows an action dialog rendered with Compose from a DialogConfig. Launcher.show builds the
 * fragment, sets its config and adds it through the current activity's content fragment's child
 * manager, or else the activity's own manager. onComposeViewCreated then draws the dialog from
 * that config. The config lives only in a field, so a fragment created without it dismisses itself
 * at once.
 */
package de.talrato.profis.partner.plugin.events.shared.dialogs

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.events.R
import de.talrato.profis.partner.plugin.events.common.base.BaseDialogFragment
import unnamed.ActionDialog
import unnamed.ComposeSurface
import unnamed.CurrentActivityTracker
import unnamed.DialogConfig
import unnamed.getContentFragment

class ComposeAlertDialogFragment : BaseDialogFragment() {
    var config: DialogConfig? = null

    override val themeResId: Int get() = R.style.P_Popup

    override val windowAnimationsRes: Int get() = R.style.FullScreenDialogAnimation

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        val config = this.config
        if (config == null) {
            dismiss()
            return
        }
        // Cancelability follows the config; the ActionDialog callback below dismisses the
        // fragment.
        dialog?.setCancelable(config.cancelable)
        composeView.setContent {
            ComposeSurface(false) {
                ActionDialog(Modifier, config) { dismiss() }
            }
        }
    }

    companion object Launcher {
        const val DEFAULT_REQUEST_CODE = 0

        fun show(
            config: DialogConfig,
        ) {
            val dialogFragment = ComposeAlertDialogFragment()
            dialogFragment.config = config
            (CurrentActivityTracker.currentActivity() as? FragmentActivity)?.run {
                // Looks for an existing instance among both managers' fragments; if that lookup
                // throws, the failure is dropped and nothing is shown.
                runCatching {
                    getContentFragment()
                        ?.childFragmentManager
                        ?.fragments
                        .orEmpty()
                        .plus(supportFragmentManager.fragments)
                        .any { it is ComposeAlertDialogFragment }
                }
                    .onSuccess { alreadyVisible ->
                        if (!alreadyVisible && lifecycle.currentState.isAtLeast(
                                Lifecycle.State.RESUMED,
                            )
                        ) {
                            // Shows only when no instance exists and the activity is resumed,
                            // avoiding a second dialog and a commit after state is saved.
                            with(
                                getContentFragment()
                                    ?.childFragmentManager ?: supportFragmentManager,
                            ) {
                                // The class's canonical name serves as the fragment tag.
                                dialogFragment.show(
                                    this@with,
                                    ComposeAlertDialogFragment::class.java.canonicalName,
                                )
                            }
                        }
                    }
            }
        }
    }
}
