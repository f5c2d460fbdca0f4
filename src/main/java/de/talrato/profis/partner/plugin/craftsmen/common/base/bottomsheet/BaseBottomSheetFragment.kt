/*
 * Base class for Compose-backed bottom sheet dialogs: subclasses supply the sheet body through
 * createContent and tune its behaviour through the open flags. onAttach optionally injects
 * dependencies before the fragment attaches. onComposeViewCreated wraps the body in a BottomSheet
 * and keeps the dialog's BottomSheetBehavior in step with Compose state. onStart applies the
 * window and sizing flags once the dialog exists. The sheet scope value and hiddenState together
 * decide whether the sheet may be hidden.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.BottomSheetKt3.BottomSheet
import unnamed.BuildFlags
import unnamed.ComposeSurface
import unnamed.ConnectionState
import unnamed.FragmentActionSwitch
import unnamed.TagLogger
import unnamed.rememberBottomSheetScope
import unnamed.rememberConnectionState

abstract class BaseBottomSheetFragment : C24ComposeBottomSheetDialogFragment() {

    final override val message = "plugin.craftsmen"

    private val contentModifier = Modifier.padding(horizontal = 16.dp)
    /**
     * When true, onAttach injects this fragment through the plugin's dispatchingAndroidInjector;
     * the default is false, so subclasses with injected fields must override it.
     */
    open val shouldInjectDependencies: Boolean
        get() = false
    /**
     * Because this is always true, the default isDraggable makes the third LaunchedEffect expand
     * the sheet on first composition unless a subclass overrides isDraggable.
     */
    private val draggable = true

    /**
     * Subclasses return true to let a tap on the empty strip above the sheet dismiss it.
     */
    open val dismissible: Boolean
        get() = false
    /**
     * Subclasses return true to open the sheet expanded, skipping the collapsed state.
     */
    open val fullHeight: Boolean
        get() = false

    /**
     * Subclasses return true to stretch the sheet over the whole window height.
     */
    open val fullScreen: Boolean
        get() = false

    /**
     * Subclasses return true to dim the screen behind the sheet.
     */
    open val dimBackground: Boolean
        get() = false
    protected val stateHolder = FragmentActionSwitch(0)
    /**
     * Setting this to true makes the sheet non-hideable through the first LaunchedEffect, whatever
     * the scroll offset.
     */
    protected val hiddenState = mutableStateOf(false)

    final override fun onAttach(context: Context) {
        if (shouldInjectDependencies) {
            // Injection runs before super.onAttach so injected fields are set before the rest of
            // the lifecycle. If the plugin is unavailable, injection is skipped and the fields
            // stay unset.
            CraftsmenPlugin.getOrNull()?.also {
                it.dispatchingAndroidInjector.inject(this)
            } ?: run {
                val errorMessage =
                    "[CraftsmenPlugin][inject] plugin not available - dagger injection for ${javaClass.canonicalName} failed."
                // The failure is logged only in debug builds; release builds continue silently.
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", errorMessage)
                }
            }
        }

        super.onAttach(context)
    }

    override fun onComposeViewCreated(view: ComposeView, args: Bundle?) {
        view.setContent {
            ComposeSurface(false) {
                val bottomSheetScope = rememberBottomSheetScope()
                val connectionState = rememberConnectionState()

                // Keyed on both values so hideability is recomputed when either changes. The sheet
                // is hideable only while its scroll offset is 0 and hiddenState is false. If dialog
                // is not a BottomSheetDialog, nothing is changed.
                LaunchedEffect(bottomSheetScope.value, hiddenState.value) {
                    (dialog as? BottomSheetDialog)?.behavior?.apply {
                        isHideable = bottomSheetScope.value == 0 && !hiddenState.value
                    }
                }

                // Expands the sheet each time the connection state becomes Opened; other values
                // leave the sheet state unchanged.
                LaunchedEffect(connectionState.value) {
                    if (connectionState.value == ConnectionState.Opened) {
                        (dialog as? BottomSheetDialog)?.behavior?.apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                // Keyed on the result of isDraggable, so the effect runs again only when that
                // result changes between compositions.
                LaunchedEffect(isDraggable()) {
                    if (isDraggable()) {
                        (dialog as? BottomSheetDialog)?.behavior?.apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }

                BottomSheet(
                    modifier = getContentModifier(),
                    sheetState = bottomSheetScope,
                    false,
                    dismiss = { dismiss() },
                    dismissible = dismissible,
                    bottomSheetContent = createContent()
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A null dialog or one that is not a BottomSheetDialog returns here, so none of the flags
        // below take effect.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        if (dimBackground) {
            sheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // fullScreen alone is enough to skip the collapsed state and open expanded, even when
        // fullHeight is false.
        if (fullHeight || fullScreen) {
            sheetDialog.behavior.skipCollapsed = true
            sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Sets the height of the container that holds the fragment's root view, so the sheet fills
        // the window height.
        if (fullScreen) {
            (view?.parent as? View)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    open fun isDraggable(): Boolean {
        return draggable
    }

    /**
     * The default adds 16dp horizontal padding around the content; override it to change or remove
     * the padding.
     */
    open fun getContentModifier(): Modifier {
        return contentModifier
    }

    /**
     * Called inside the setContent composition, so it may run again on recomposition and should
     * not carry side effects.
     */
    abstract fun createContent(): @Composable (ColumnScope.() -> Unit)

    companion object {
        /** Static flags that DeferredActionFunction and FragmentActionSwitch read from the class. */
        const val DEFAULT_FLAGS = 0
        const val defaultState = 0
    }
}
