/*
 * Shows caller-supplied Compose content in a Material bottom sheet for the events plugin. The
 * companion show() creates the fragment, stores the content lambda and the sheet flags, and
 * displays it only when an NgActivity is resumed and no ComposeBottomSheetDialogFragment is
 * already among its fragments. When the view is created, the flags are applied to the
 * BottomSheetBehavior and the content is rendered through ContentLambda. If the content is missing
 * or the dialog is not a BottomSheetDialog, the fragment dismisses itself. Because content is a
 * plain field, a recreated instance finds it null and closes.
 */
package de.talrato.profis.partner.plugin.events.shared.composebottomsheet

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.AppLog
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.FeatureFlags
import unnamed.NgActivityHelper
import unnamed.TagLogger
import unnamed.getContentFragment

internal class ComposeBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {

    private val pluginId = "plugin.events"

    override val message: String
        get() = pluginId

    override val themeResId: Int get() = 2132017681

    /**
     * Injection runs before super.onAttach. When the plugin is unavailable, the failure is only
     * logged and attach continues without injection.
     */
    override fun onAttach(context: Context) {
        val eventsPlugin = EventsPlugin.eventsPlugin
        if (eventsPlugin == null) {
            val logMessage = "EventsPlugin[inject] eventsPlugin not available - dagger injection for " +
                "${ComposeBottomSheetDialogFragment::class.java.canonicalName} failed"
            if (FeatureFlags.isLoggingEnabled) {
                TagLogger.log("[Events] ", logMessage)
            }
        } else {
            eventsPlugin.dispatchingAndroidInjector.inject(this)
        }
        super.onAttach(context)
    }

    var content: (@Composable () -> Unit)? = null

    /**
     * For these nullable flags, null means unset. A null isExpanded collapses the sheet, and a
     * null isDraggable counts as draggable, as applied in onComposeViewCreated.
     */
    private var keepToolbarVisible by BundleArgumentProperty<Boolean?>(null)

    private var isDraggable by BundleArgumentProperty<Boolean?>(null)

    private var isExpanded by BundleArgumentProperty<Boolean?>(null)

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        val content = content
        if (content == null) {
            dismiss()
            return
        }
        val bottomSheetDialog = dialog as? BottomSheetDialog
        if (bottomSheetDialog == null) {
            if (FeatureFlags.isLoggingEnabled) {
                AppLog.logWarning("[Events] ComposeBottomSheetDialog could not be accessed. Check if configuration is correct")
            }
            dismiss()
            return
        }

        bottomSheetDialog.behavior.state =
            if (isExpanded == true) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetDialog.behavior.isDraggable = isDraggable ?: true

        view.setContent {
            ComposeSurface(false) {
                ContentLambda(this@ComposeBottomSheetDialogFragment, content).Content()
            }
        }
    }

    companion object {
        /** [show] in its compiled call form (ConsentAction): the content as a composable lambda instance. */
        fun show(content: androidx.compose.runtime.internal.ComposableLambda) =
            show { content.invoke(androidx.compose.runtime.currentComposer, 0) }

        fun show(
            content: @Composable () -> Unit,
        ) {
            ComposeBottomSheetDialogFragment().apply {
                this.content = content
                keepToolbarVisible = true
                isDraggable = true
                isExpanded = false
            }.also { fragment ->
                NgActivityHelper.findNgActivity()?.let { activity ->
                    val isDialogFragmentShowing = runCatching {
                        val contentFragment = activity.getContentFragment()
                        (contentFragment?.childFragmentManager?.fragments.orEmpty() +
                            activity.supportFragmentManager.fragments).any { it is ComposeBottomSheetDialogFragment }
                    }

                    if (isDialogFragmentShowing.getOrNull() == false &&
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        // The manager is chosen with the same preference the duplicate check uses:
                        // the content fragment's child manager first, then the activity's.
                        val fragmentManager = activity.getContentFragment()?.childFragmentManager
                            ?: activity.supportFragmentManager

                        fragment.show(fragmentManager, ComposeBottomSheetDialogFragment::class.java.canonicalName)
                    }
                }
            }
        }
    }
}
