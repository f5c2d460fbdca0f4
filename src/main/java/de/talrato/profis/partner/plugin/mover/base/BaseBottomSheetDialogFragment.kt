package de.talrato.profis.partner.plugin.mover.base

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.BottomSheet
import unnamed.BottomSheetNavBarColorizer
import unnamed.ConnectionState
import unnamed.DismissRequest
import unnamed.Log2
import unnamed.Surface
import unnamed.rememberBottomSheetScope
import unnamed.rememberConnectionState

abstract class BaseBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {

    override val message: String = "plugin.mover"

    protected open val modifier: Modifier = Modifier

    internal var onDismissRequest: () -> Unit = {}

    protected open fun isInjectionEnabled(): Boolean = false

    /**
     * This Flag determines if the current screen will expand when the BottomSheetDialog is opened
     * */
    open fun shouldExpandOnStart(): Boolean = true

    protected open fun isFixedHeight(): Boolean = false

    protected abstract val content: @Composable ColumnScope.() -> Unit

    /**
     * Needed so we can dynamically toggle the draggable state;
     * while this is true the sheet is not draggable
     * */
    open val collapsedDisabledState = mutableStateOf(false)

    /** [collapsedDisabledState] under the name the create-appointment sheet sets it by (true: not draggable). */
    val enabledState get() = collapsedDisabledState

    /**
     * Injection runs before super.onAttach, so injected members are set before the base lifecycle
     * continues. If the plugin configuration is null, only a warning is logged and those members
     * stay unset.
     */
    override fun onAttach(context: Context) {
        if (isInjectionEnabled()) {
            MoverPlugin.pluginInstance?.also {
                it.dispatchInjector.inject(this)
            } ?: run {
                Log2.logWarning("[MoverPlugin][inject] plugin not available - dagger injection for ${this::class.java.canonicalName} failed.")
            }
        }

        super.onAttach(context)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {

        configureScreen(
            BottomSheetNavBarColorizer(this@BaseBottomSheetDialogFragment),
        )

        view.setContent {

            Surface(isRootOfScreen = false) {
                val bottomSheetScope = rememberBottomSheetScope()
                val connectionState = rememberConnectionState()

                // Keyed on both values, so draggability is recomputed whenever the scroll offset or
                // collapsedDisabledState changes.
                LaunchedEffect(bottomSheetScope.value, collapsedDisabledState.value) {
                    // Swiping is only enabled while the content is scrolled to the top and dragging isn't disabled
                    (dialog as? BottomSheetDialog)?.behavior?.isDraggable =
                        bottomSheetScope.value == NO_FLAGS && !collapsedDisabledState.value
                }
                // Re-runs on every connection state change, but only Opened expands the sheet;
                // other states leave it as it is.
                LaunchedEffect(connectionState.value) {
                    if (connectionState.value == ConnectionState.Opened) {
                        // Expand the dialog once the connection is opened
                        (dialog as? BottomSheetDialog)?.behavior?.state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                // Keyed on the returned flag, so this runs on first composition and again only if
                // the result changes.
                LaunchedEffect(shouldExpandOnStart()) {
                    if (shouldExpandOnStart()) {
                        (dialog as? BottomSheetDialog)?.behavior?.state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                BottomSheet(
                    modifier = modifier,
                    bottomSheetScope = bottomSheetScope,
                    expanded = isFixedHeight(),
                    onDismissRequest = remember(this@BaseBottomSheetDialogFragment) {
                        DismissRequest(this@BaseBottomSheetDialogFragment)
                    },
                    cancelable = isCancelable,
                    content = content,
                )
            }
        }
    }

    companion object {
        /**
         * Scroll offset of content scrolled to the top; only then can the sheet be dragged.
         */
        const val NO_FLAGS = 0
    }
}
