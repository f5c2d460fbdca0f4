/*
 * Shows a Compose dialog driven by the DialogFragmentConfig held in the config field.
 * Launcher.showDialog creates the fragment, sets config and shows it only when the current
 * activity is a resumed FragmentActivity that holds no CraftsmenDialogFragment yet; each companion
 * function forwards there. createDialog and the renderers read config, so it must be set before
 * the fragment is shown. The compose content runs DialogActionsRenderer, which calls back into
 * renderDialogContent through DialogContentRenderer.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.ColorKeys
import unnamed.ColorReaders
import unnamed.ComposeSurface
import unnamed.CurrentActivityProvider
import unnamed.DialogBase
import unnamed.DialogFragmentConfig
import unnamed.FragmentDialog
import unnamed.LocalTypography
import unnamed.clickableUrlTextFromString
import unnamed.getContentFragment

class CraftsmenDialogFragment : C24ComposeDialogFragment() {
    override val message: String = "plugin.craftsmen"

    override fun getTheme(): Int {
        return 2132017683
    }

    @JvmField
    var config: DialogFragmentConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    override val windowAnimationsRes: Int get() {
        return 2132017154
    }

    override fun createDialog(): DialogBase {
        val dialogBase = FragmentDialog(this, requireContext())
        // A null config leaves the dialog cancelable both by an outside touch and by back; this
        // reads config.cancelable, not the isCancelable value that DialogActionsRenderer passes
        // on.
        dialogBase.setCanceledOnTouchOutside(config?.cancelable ?: true)
        isCancelable = config?.cancelable ?: true
        return dialogBase
    }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        // ComposeSurface wraps the actions renderer, which lays out the title and buttons and
        // places the message text as alternate content.
        composeView.setContent {
            ComposeSurface(false) {
                DialogActionsRenderer(this@CraftsmenDialogFragment)()
            }
        }
    }



    /**
     * Draws nothing for empty text; otherwise the text fills the width inside contentModifier,
     * left-aligned when showButtonsStacked is true and centered otherwise.
     */
    @Composable
    fun renderDialogContent(
        contentModifier: Modifier = Modifier.padding(16.dp),
        text: String,
        showButtonsStacked: Boolean,
    ) {
        if (text.isNotEmpty()) {
            clickableUrlTextFromString(
                modifier = contentModifier.fillMaxWidth(),
                text = text,
                style = LocalTypography.current.bodyMedium,
                color = ColorReaders.getTextColor(ColorKeys.title.current),
                textAlign = if (showButtonsStacked) TextAlign.Start else TextAlign.Center,
            )
        }
    }

    companion object {
        /** [Launcher.showDialog] through the class name, under the names its callers use. */
        fun show(config: DialogFragmentConfig) = Launcher.showDialog(config)

        fun showDialog(config: DialogFragmentConfig) = Launcher.showDialog(config)

        fun launch(config: DialogFragmentConfig) = Launcher.showDialog(config)

        /** Read by RefreshViewModel before it shows its dialog. */
        const val dialogIndex = 0

        /** Read by DialogAction before it shows its dialog. */
        const val DEFAULT_PADDING_MARKER = 0
    }

    object Launcher {
        /** [showDialog], as the confirm dialog names it. */
        fun show(config: DialogFragmentConfig) = showDialog(config)

        /**
         * Returns without showing anything when there is no current activity or it is not a
         * FragmentActivity.
         */
        @JvmStatic
        fun showDialog(config: DialogFragmentConfig) {
            CraftsmenDialogFragment().apply {
                this.config = config
            }.also { dialog ->
                (CurrentActivityProvider.getCurrentActivity() as? FragmentActivity)?.let { activity ->
                    // Only show when no dialog of this kind is already attached and the activity is resumed
                    if (runCatching {
                            // Any exception while collecting the fragments gives false through
                            // getOrDefault, so the dialog is then not shown.
                            val hasAnyDialogVisible =
                                (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() +
                                    activity.supportFragmentManager.fragments
                                    ).any { it is CraftsmenDialogFragment }
                            !hasAnyDialogVisible
                        }.getOrDefault(false) && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        // The dialog goes into the content fragment's child manager when one
                        // exists, else into the activity's manager, tagged with the canonical
                        // class name; both managers were searched above.
                        val fragmentManager = activity.getContentFragment()?.childFragmentManager
                            ?: activity.supportFragmentManager

                        dialog.show(
                            fragmentManager,
                            CraftsmenDialogFragment::class.java.canonicalName,
                        )
                    }
                }
            }
        }
    }
}
