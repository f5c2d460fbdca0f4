package de.talrato.profis.partner.plugin.events.common.base

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.BottomSheetAction
import unnamed.BottomSheetHost
import unnamed.BottomSheetScope
import unnamed.ComposeSurface
import unnamed.FeatureFlags
import unnamed.TagLogger
import unnamed.rememberScope
import unnamed.maxHeight

abstract class BaseBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {
    private val pluginName = "plugin.events"

    open val contentPadding = Modifier.padding(horizontal = 16.dp)

    override val isDismissible = true

    val sheetState = BottomSheetAction(0)

    final override val message: String
        get() = pluginName

    /**
     * onAttach is final, so subclasses cannot change this order. Injection runs before
     * super.onAttach so injected members are set before the base class attach work. If
     * EventsPlugin.eventsPlugin is null, injection is skipped and only logged when logging is
     * enabled.
     */
    final override fun onAttach(context: Context) {
        val eventsPlugin = EventsPlugin.eventsPlugin
        if (eventsPlugin == null) {
            val logMessage = "EventsPlugin[inject] eventsPlugin not available - dagger injection for ${this::class.java.canonicalName} failed"
            if (FeatureFlags.isLoggingEnabled) {
                TagLogger.log("[Events] ", logMessage)
            }
        } else {
            eventsPlugin.dispatchingAndroidInjector.inject(this)
        }
        super.onAttach(context)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        view.setContent {
            ComposeSurface(false) {
                val scope = rememberScope()
                (dialog as? BottomSheetDialog)?.behavior?.isDraggable = scope.maxHeight == 0

                val padding = contentPadding
                // The lambda is remembered per fragment instance, so BottomSheetHost gets the same
                // onDismiss across recompositions.
                val onDismiss = remember(this@BaseBottomSheetDialogFragment) { { dismiss() } }
                BottomSheetHost(
                    contentPadding = padding,
                    bottomSheetScope = scope,
                    isDismissible = isDismissible,
                    onDismiss = onDismiss,
                    isCancelable = isCancelable,
                    children = getContent()
                )
            }
        }
    }

    /**
     * Subclasses supply the sheet body here; it is passed unchanged as BottomSheetHost children.
     */
    abstract fun getContent(): @Composable () -> Unit

    /** The sheet body in the bottom sheet's scroll scope, as subclasses write it (they hand it on in [getContent]). */
    open val content: @Composable BottomSheetScope.() -> Unit = {}

    companion object {
        /** The compiled class's stability marker, read (and dropped) by [BottomSheetAction]. */
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
