/*
 * Shows a bottom sheet for editing a discount, opened through the companion's show(). show()
 * builds the sheet and hands it both the caller's state and an editor state seeded from that
 * state's current values. It attaches the sheet only when the host activity is found, is resumed
 * and holds no other instance. The composed content renders the discount editor, mirrors the
 * editor's focus-driven hidden flag into the base sheet's hiddenState, and dismisses itself when
 * no editor state was set.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.editquote.ui.discountbottomsheet

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import unnamed.DeferredActionRunner
import unnamed.DiscountEditor
import unnamed.DiscountEditorState
import unnamed.DiscountSheetState
import unnamed.ModifierTransform
import unnamed.NgActivityHelper
import unnamed.getContentFragment

@Keep
class EditDiscountBottomSheet : BaseBottomSheetFragment() {

    /**
     * Assigned only by show() after construction, so a sheet rebuilt by the framework through the
     * no-argument constructor has both fields null.
     */
    @JvmField var discountState: DiscountEditorState? = null

    @JvmField var argsState: DiscountSheetState? = null

    companion object Launcher {
        fun show(state: DiscountSheetState) {
            val bottomSheetHost = EditDiscountBottomSheet().apply {
                argsState = state
            }

            // The inputs get new mutable states, so writes through them leave the caller's input
            // states untouched, while visibleFlag is passed as the same object.
            bottomSheetHost.discountState = DiscountEditorState(
                connectionType = state.connectionType.value,
                amount = state.amount.value,
                isGross = state.isGross.value,
                visibleFlag = state.visibleFlag,
                inputA = mutableStateOf(state.inputA.value),
                inputB = mutableStateOf(state.inputB.value),
                inputC = mutableStateOf(state.inputC.value),
                inputD = mutableStateOf(state.inputD.value),
            )

            val ngActivity = NgActivityHelper.findNgActivity()
            if (ngActivity == null) return

            // Checks both the content fragment's children and the activity's fragments; if this
            // lookup throws, onSuccess is skipped and nothing is shown.
            runCatching {
                val fragment = ngActivity.getContentFragment()
                (fragment?.childFragmentManager?.fragments.orEmpty() +
                        ngActivity.supportFragmentManager.fragments)
                    .any { it is EditDiscountBottomSheet }
            }.onSuccess { dialogAlreadyShown ->
                if (!dialogAlreadyShown &&
                    ngActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    val manager = ngActivity.getContentFragment()?.childFragmentManager
                        ?: ngActivity.supportFragmentManager
                    bottomSheetHost.show(manager, EditDiscountBottomSheet::class.java.canonicalName)
                }
            }
        }
    }

    override fun createContent(): @Composable ModifierTransform.() -> Unit = {
        val discountStateInternal = remember {
            // Read once, on first composition. A sheet recreated without show() has null state and
            // goes to dismiss().
            discountState
        }
        val hiddenValue = remember { mutableStateOf(false) }

        LaunchedEffect(hiddenValue.value) {
            // Also runs on first composition, which copies false.
            hiddenState.value = hiddenValue.value
        }

        if (discountStateInternal == null) {
            dismiss()
        } else {
            DiscountEditor.showDiscountContent(
                state = discountStateInternal,
                onFocusChange = remember { { hidden: Boolean -> hiddenValue.value = hidden } },
                onUpdate = remember(this@EditDiscountBottomSheet) { DeferredActionRunner(this@EditDiscountBottomSheet, 1) },
            )
        }
    }

    override fun getContentModifier(): Modifier = Modifier
}
