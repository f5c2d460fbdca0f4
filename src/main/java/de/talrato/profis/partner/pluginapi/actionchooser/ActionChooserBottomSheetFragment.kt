package de.talrato.profis.partner.pluginapi.actionchooser

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.ActionChooserItem
import unnamed.ActionChooserViewModelFactory
import unnamed.AppTheme

class ActionChooserBottomSheetFragment : C24ComposeBottomSheetDialogFragment() {

    val viewModel = lazy(ActionChooserViewModelFactory(0))
    /**
     * Reading value creates the view model on first use if the composable has not already done so.
     */
    fun setActions(actions: List<ActionChooserItem>) {
        viewModel.value.actions.value = actions
    }

    /**
     * The sheet is dismissed when its host pauses (an action usually leaves the screen); the
     * compiled override called dismiss() and then the base onPause.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }

    override fun onComposeViewCreated(view: ComposeView, bundle: Bundle?) {
        view.setContent {
            AppTheme(false) {
                ActionChooserContent(fragment = this@ActionChooserBottomSheetFragment)()
            }
        }
    }

    companion object {
        const val VIEW_MODEL_ID = 0
    }

    override val message = "plugin.portal"
}
