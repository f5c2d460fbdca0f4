package de.talrato.profis.partner.plugin.lessons.shared.dialogs

import android.os.Bundle

import androidx.annotation.StyleRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.plugin.lessons.common.base.BaseDialogFragment
import unnamed.ActionDialog
import unnamed.ComposeSurface
import unnamed.DialogConfig

/**
 * An alert dialog fragment showing Compose content.
 */
internal class ComposeAlertDialogFragment : BaseDialogFragment() {

  override val themeResId: Int = R.style.ThemeOverlay_Lessons_AlertDialogFragment

  /**
   * The getter is evaluated on each access rather than being stored like themeResId.
   */
  override val windowAnimationsRes: Int
    @StyleRes
    get() = R.style.DialogFragment_Animation

  override fun onComposeViewCreated(
    view: ComposeView,
    savedInstanceState: Bundle?
  ) {
    // The view and saved state are ignored; all content comes from setupUi.
    setupUi()
  }

  /**
   * Set before the dialog is shown; it is not in the arguments, so a recreated fragment starts
   * with it null (as the events plugin's alert dialog keeps it).
   */
  var config: DialogConfig? = null

  /**
   * Shows [config] as an action dialog in this fragment's compose view; without a config there is
   * nothing to show and the dialog closes at once.
   */
  private fun setupUi() {
    val config = config ?: return dismiss()
    dialog?.setCancelable(config.cancelable)
    (view as? ComposeView)?.setContent {
      ComposeSurface(false) {
        ActionDialog(Modifier, config) { dismiss() }
      }
    }
  }
}
