package de.talrato.profis.partner.plugin.lessons.shared.dialogs

import android.os.Bundle

import androidx.annotation.StyleRes
import androidx.compose.ui.platform.ComposeView

import de.talrato.profis.partner.plugin.lessons.R
import de.talrato.profis.partner.plugin.lessons.common.base.BaseDialogFragment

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
}
