/*
 * Shows a composable as an info bottom sheet on the current host activity and keeps a second one
 * from appearing. Launcher.show stores the content in a new fragment and finds the host. It adds
 * the fragment only when the host is resumed and no InfoBottomSheetFragment sits in either
 * candidate fragment manager. After that, onComposeViewCreated hands rendering to
 * BottomSheetContentLambda, which reads bottomSheetContent and contentPadding back from this
 * fragment.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.info

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import kotlinx.coroutines.launch
import unnamed.BuildFlags
import unnamed.DismissSheetAction
import unnamed.HostActivity
import unnamed.HostActivityProvider
import unnamed.PluginTheme
import unnamed.getContentFragment
import unnamed.logInfo

internal class InfoBottomSheetFragment :
    C24ComposeBottomSheetDialogFragment() {

    /**
     * Only Launcher.show sets this, before the fragment is added. It is a plain field and not part
     * of saved state, so a fragment the system recreates has null here and dismisses itself in
     * onCreate.
     */
    internal var bottomSheetContent: (@Composable () -> Unit)? = null

    override val message: String = "plugin.craftsmen"
    /**
     * Read by BottomSheetContentLambda and passed on to BottomSheetLayout.
     */
    internal val contentPadding: Modifier = Modifier.padding(horizontal = 16.dp)
    private val bottomSheetState: DismissSheetAction = DismissSheetAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (bottomSheetContent == null) {
            if (BuildFlags.DEBUG) {
                logInfo("[craftsmen][InfoBottomSheetFragment] bottomSheetContent is null -> dismiss BottomSheet")
            }
            // The dismiss waits until the fragment reaches RESUMED; lifecycleScope drops it if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                withResumed { dismiss() }
            }
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        view.setContent {
            PluginTheme(false) {
                BottomSheetContentLambda(this@InfoBottomSheetFragment).invoke()
            }
        }
    }

    companion object Launcher {
        /** Read by DialogActionFunction as a static flag. */
        const val VERSION = 0

        /** This launcher as the static field the Java callers (DialogActionFunction) show a sheet through. */
        @JvmField
        val launcher: Launcher = this

        fun show(bottomSheetContent: @Composable () -> Unit) {
            val infoBottomSheetFragment = InfoBottomSheetFragment().apply {
                this.bottomSheetContent = bottomSheetContent
            }
            // Without a host activity, the new fragment is dropped and nothing is shown.
            val activity = HostActivityProvider.findHostActivity() ?: return
            // If the lookup throws, getOrNull() is null, which is not false, so the sheet is not
            // shown. Only a returned false lets it through.
            val isAlreadyDisplayed = runCatching { hasAlreadyInfoBottomSheetDisplayed(activity) }
            // Only show when no info bottom sheet is on screen yet and the host is resumed.
            if (isAlreadyDisplayed.getOrNull() == false &&
                activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                infoBottomSheetFragment.show(
                    getFragmentManager(activity),
                    InfoBottomSheetFragment::class.java.canonicalName
                )
            }
        }

        /**
         * A sheet in the content fragment's child manager lands in the first list, and one in the
         * activity's manager lands in the second, so either one makes this true.
         */
        private fun hasAlreadyInfoBottomSheetDisplayed(activity: HostActivity): Boolean =
            (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() +
                activity.supportFragmentManager.fragments)
                .any { it is InfoBottomSheetFragment }

        /**
         * Uses the same manager preference as the check above, so the next check finds a sheet
         * shown here.
         */
        private fun getFragmentManager(activity: HostActivity): FragmentManager =
            activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager
    }
}
