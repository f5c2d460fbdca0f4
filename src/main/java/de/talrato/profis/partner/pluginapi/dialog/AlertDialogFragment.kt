/*
 * Shows a Compose confirm dialog whose title, text, button labels, width and cancelability come
 * from an ErrorDialogModel set on the fragment before it is shown. AlertDialogLauncher creates the
 * fragment, assigns the config and shows it only when a current activity exists, is resumed and
 * holds no other AlertDialogFragment; the companion's show delegates to it. createDialog builds an
 * AlertDialogWindow linked to a DialogCallback, and onComposeViewCreated fills the view with a
 * ConfirmDialog sized from config.percentage. showOkDialog is a separate path that builds a plain
 * BaseAlertDialog from fixed resource strings.
 */
package de.talrato.profis.partner.pluginapi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.R
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.ActivityTracker
import unnamed.AlertDialogWindow
import unnamed.BaseAlertDialog
import unnamed.ComposeSurface
import unnamed.ConfirmDialog
import unnamed.DebugFlags
import unnamed.DialogBase
import unnamed.DialogCallback
import unnamed.ErrorDialogModel
import unnamed.Logger
import unnamed.OkClickListener
import unnamed.collectWith
import unnamed.getContentFragment
import unnamed.getStringRes
import unnamed.onConfirmClick
import unnamed.onDismissClick

/**
 * Dialog fragment showing a confirm dialog configured by [ErrorDialogModel].
 *
 * use [AlertDialogLauncher] to show it
 */
class AlertDialogFragment : C24ComposeDialogFragment() {
    /**
     * Stays null until the launcher assigns it; every read falls back to a default, so a fragment
     * without config still gets an OK button and stays cancelable.
     */
    var config: ErrorDialogModel? = null

    override val message: String = "plugin.portal"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The log text, including sessionId and the config's string form, is built even when
        // logging is disabled.
        val message = "AlertDialogFragment $sessionId created with config: $config"
        if (DebugFlags.isLoggingEnabled()) {
            Logger.debug(message)
        }
    }

    override fun getTheme(): Int {
        return R.style.ThemeNoFrame
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    // style resource used for the compose dialog
    override fun getDialogStyle(): Int {
        return 2132017154
    }

    override fun createDialog(): DialogBase {
        val dialog = AlertDialogWindow(this, requireContext())
        // A null config or a null cancelable field leaves the dialog cancelable.
        isCancelable = config?.cancelable ?: true
        val dialogCallback = DialogCallback(alertDialog = this, alertDialogWindow = dialog)

        // dialogCallback holds both this fragment and the window, and collectWith links it to the
        // window's flow before the dialog is returned.
        dialog.flow.collectWith(dialog, dialogCallback)

        return dialog
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        view.setContent {
            ComposeSurface(false) {
                // share of the screen width left free; defaults to a dialog of 80 % width
                val widthRatio = 1 - ((config?.percentage?.takeIf {
                    // A value outside 0..100 logs a warning and is dropped by takeIf, so for
                    // example 150 falls back to the 80 default.
                    val inRangeOfPercentage = it in 0..100
                    if (!inRangeOfPercentage) {
                        val message = "Percentage $it was out of bounds, should be between 0..100 "
                        if (DebugFlags.isLoggingEnabled()) {
                            Logger.warning(message)
                        }
                    }
                    inRangeOfPercentage
                } ?: 80).toFloat() / 100)
                // Half of the free width goes to each side: percentage 80 on a 400 dp wide screen
                // gives 0.2 * 400 / 2 = 40 dp per side, which leaves a 320 dp dialog.
                val baseDialogHorizontalPaddings =
                    widthRatio * LocalConfiguration.current.screenWidthDp / DivideByTwo
                ConfirmDialog(
                    modifier = Modifier.padding(
                        horizontal = baseDialogHorizontalPaddings.dp
                    ),
                    title = config?.title.orEmpty(),
                    content = config?.messageText?.toString().orEmpty(),
                    confirmTitle = config?.confirmText ?: getStringRes(R.string.ok),
                    dismissTitle = config?.dismissText.orEmpty(),
                    onConfirmClick = { onConfirmClick() },
                    onDismissClick = { onDismissClick() },
                )
            }
        }
    }

    object AlertDialogLauncher {
        fun show(config: ErrorDialogModel) {
            val message = "Calling show dialog with configuration: $config"
            if (DebugFlags.isLoggingEnabled()) {
                Logger.info(message)
            }
            val fragment = AlertDialogFragment().apply {
                this.config = config
            }
            // With no current activity the new fragment is discarded without being shown.
            val activity = ActivityTracker.currentActivity() ?: return
            // True when an AlertDialogFragment already sits in the content fragment's child
            // manager or in the activity's manager; if the lookup throws, true is assumed, so no
            // dialog is shown.
            val hasEdgeToEdgeDialog = runCatching {
                activity.getContentFragment()
                    ?.childFragmentManager
                    ?.fragments.orEmpty()
                    .plus(activity.supportFragmentManager.fragments)
                    .any { it is AlertDialogFragment }
            }.getOrDefault(true)

            // Allows only one such dialog at a time and only while the activity is resumed; in any
            // other case the call is ignored silently.
            if (!hasEdgeToEdgeDialog && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // The content fragment's child manager is preferred, so the dialog belongs to that
                // fragment; the activity's manager is used only when there is no content fragment.
                val dialogManager =
                    activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager
                fragment.show(dialogManager, AlertDialogFragment::class.java.canonicalName)
            }
        }
    }

    companion object {
        fun show(config: ErrorDialogModel) = AlertDialogLauncher.show(config)

        /**
         * Works apart from ErrorDialogModel, building a standard alert with a fixed title and
         * message and an OK button handled by OkClickListener.
         */
        fun showOkDialog(context: Context) {
            BaseAlertDialog(context)
                .setTitle(R.string.partner_invoice_no_product_hint_title)
                .setMessage(R.string.partner_invoice_no_product_hint)
                .setPositiveButton(android.R.string.ok, OkClickListener(context))
                .create()
                .show()
        }

        private const val DivideByTwo = 2
        private const val zero = 0
    }
}
