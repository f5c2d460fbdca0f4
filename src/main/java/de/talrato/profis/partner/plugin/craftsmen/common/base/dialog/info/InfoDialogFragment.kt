/*
 * Shows an info dialog on the host activity, made of an optional bold title and a composable body,
 * and keeps a second one from appearing. Launcher.show fills bodyText and bodyComposable on a new
 * fragment. It adds the fragment only when the host is resumed and neither candidate fragment
 * manager already holds an InfoDialogFragment. The dialog itself comes from createDialog as an
 * InfoDialog. Its ComposeView renders through InfoDialogContentLambda, which calls back into
 * renderContent.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.info

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.DialogBase
import unnamed.HostActivity
import unnamed.HostActivityProvider
import unnamed.InfoDialog
import unnamed.LocalAppColors
import unnamed.LocalAppShapes
import unnamed.LocalAppTypography
import unnamed.PluginTheme
import unnamed.black
import unnamed.containerShape
import unnamed.getContentFragment
import unnamed.t

internal class InfoDialogFragment :
    C24ComposeDialogFragment() {

    /**
     * Defaults to an empty body, so a dialog with only text still renders.
     */
    internal var bodyComposable: (@Composable () -> Unit) = {}
    /**
     * An empty string hides the title; show leaves it empty when given null.
     */
    internal var bodyText = ""
    override val message: String = "plugin.craftsmen"

    override fun getTheme(): Int = 2132017683

    /**
     * Routes dialog creation through createDialog, so the framework displays the InfoDialog built
     * there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    override val windowAnimationsRes: Int get() = 2132017154

    override fun createDialog(): DialogBase {
        val dialog = InfoDialog(this@InfoDialogFragment, requireContext())
        // Set on every creation, so the dialog is cancelable whatever value was set before.
        isCancelable = true
        return dialog
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent { PluginTheme(false) { InfoDialogContentLambda(this@InfoDialogFragment).invoke() } }
    }

    @Composable
    internal fun renderContent(modifier: Modifier) {
        // Modifier order matters. The caller's 16dp padding comes before the clip and background,
        // and the 16dp here comes after. Content therefore sits 16dp inside a background that is
        // itself inset 16dp, 32dp from the outer edge in total.
        Column(
            modifier = modifier
                .clip(LocalAppShapes.current.containerShape)
                .background(LocalAppColors.current.background)
                .padding(horizontal = 16.dp)
        ) {
            // The title, when present, is drawn above the body.
            renderBodyText()
            bodyComposable.invoke()
        }
    }

    @Composable
    private fun renderBodyText(modifier: Modifier = Modifier.padding(top = 16.dp).fillMaxWidth()) {
        // Example: show(body, null) leaves bodyText as "", so this emits nothing and only the body
        // is drawn.
        if (bodyText.isNotEmpty()) {
            Text(
                modifier = modifier.fillMaxWidth(),
                text = bodyText,
                style = LocalAppTypography.current.bodyLarge,
                color = LocalAppColors.current.black,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )
        }
    }

    companion object Launcher {

        /**
         * Content is assigned before the host lookup; if no host is found, the prepared fragment
         * is discarded.
         */
        fun show(bodyComposable: @Composable () -> Unit, bodyText: String?) {
            val infoDialogFragment = InfoDialogFragment()
            if (bodyText != null) {
                infoDialogFragment.bodyText = bodyText
            }
            infoDialogFragment.bodyComposable = bodyComposable
            val activity = HostActivityProvider.findHostActivity() ?: return
            // If the lookup throws, getOrNull() is null and fails the == false test, so nothing is
            // shown.
            val isAlreadyDisplayed = runCatching { hasAlreadyInfoDialogDisplayed(activity) }
            // Only show when no info dialog is on screen yet and the host is resumed.
            if (isAlreadyDisplayed.getOrNull() == false &&
                activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                infoDialogFragment.show(
                    getFragmentManager(activity),
                    InfoDialogFragment::class.java.canonicalName
                )
            }
        }

        /** [show] for a compiled composable lambda (ErrorMessageComposables' labels): the body calls it with the current composer. */
        fun show(bodyComposable: ComposableLambda, bodyText: String?) =
            show({ bodyComposable.invoke(currentComposer, 0) }, bodyText)

        /**
         * Checks both managers, because getFragmentManager below may have added an earlier dialog
         * to either one.
         */
        private fun hasAlreadyInfoDialogDisplayed(activity: HostActivity): Boolean =
            (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() +
                activity.supportFragmentManager.fragments)
                .any { it is InfoDialogFragment }

        /**
         * Prefers the content fragment's child manager and falls back to the activity's manager
         * when there is no content fragment.
         */
        private fun getFragmentManager(activity: HostActivity): FragmentManager =
            activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager
    }
}
